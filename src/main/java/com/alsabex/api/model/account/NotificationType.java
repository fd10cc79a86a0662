/*
 * Fixed set of notification kinds. The constant names are lowercase, so valueOf needs the exact
 * lowercase string: "text" works but "TEXT" does not.
 */
package com.alsabex.api.model.account;

public enum NotificationType {
    plan_changed,
    data_warning,
    bonus_data,
    plus_added,
    plus_removed,
    boost_added,
    plan_data_changed,
    plan_sms_changed,
    plan_calls_changed,
    auto_payment,
    roam_warning,
    personal_info_updated,
    cap_roaming_data,
    text,
    plus_free_expire,
    plus_free_added,
    promotion,
    // Sphere topup
    sphere_topup_success
}
