/*
 * ARouter provider for payments, declaring nothing beyond IProvider.
 */
package com.lordaren.modular.component.service.pay

import com.alibaba.android.arouter.facade.template.IProvider

interface IPayService : IProvider {

}
