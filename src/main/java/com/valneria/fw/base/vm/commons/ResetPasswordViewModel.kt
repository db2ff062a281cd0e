/*
 * Open reset password view model that adds nothing to BaseViewModel's page index.
 */
package com.valneria.fw.base.vm.commons

import com.valneria.fw.base.vm.BaseViewModel

open class ResetPasswordViewModel : BaseViewModel()
