/*
 * Request body for closeCoverImage, carrying a rectangle as x, y, width and height. Each field
 * keeps its 0 default when the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.CallbackNameHolder;

public class OneShotCloseCoverImageReq extends CallbackNameHolder {


        /**
        * x坐标
        */
        public Long x = 0L;


        /**
        * y坐标
        */
        public Long y = 0L;


        /**
        * 宽度
        */
        public Long width = 0L;


        /**
        * 高度
        */
        public Long height = 0L;


}
