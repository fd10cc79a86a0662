package com.alsabex.selfcare.v2.dashboard.promocode

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dashboard.reward.RewardFragment2

/**
 * The promo codes a purchase may use, opened for a result from the product sheet: the rewards list
 * (RewardFragment2) in the multi-selection flow that the intent's extras name.
 */
class PromoRewardsMultiSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_rewards_multi_select)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.promo_rewards_container, RewardFragment2().apply { arguments = intent.extras })
                .commit()
        }
    }
}
