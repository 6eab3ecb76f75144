package com.lordaren.lib_webbridge.api.qmkege.message;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

/**
 * Request for the getComplexMessage action. The callback name it inherits is where MessagePlugin
 * sends the reply.
 */
public class ComplexReq extends CallbackNameHolder {

    public Long type;

    public ExtData ext;

    /**
     * Starts empty rather than null, so code that reads it may iterate without a null check unless
     * it is set to null.
     */
    public ArrayList<ExtData> extArr = new ArrayList<>();

}
