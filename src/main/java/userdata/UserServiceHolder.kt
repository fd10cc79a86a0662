/*
 * Wraps one UserService, exposing it as a read-only property.
 */
package userdata

import com.alsabex.modules.login.api.service.UserService

class UserServiceHolder(val userService: UserService)
