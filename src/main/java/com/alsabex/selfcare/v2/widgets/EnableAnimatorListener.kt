/*
 * Animator listener that disables a loading button while its animation runs. When the animation
 * ends, it rebuilds the button and sets it enabled to the opposite of enable. Type 0 casts the
 * view to LoadingButton; any other value casts it to LoadingButtonWithDisable.
 */
package com.alsabex.selfcare.v2.widgets

import android.animation.Animator
import android.widget.FrameLayout

class EnableAnimatorListener(private val view:FrameLayout,private val enable:Boolean,val type:Int) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {

        when(type){
            0->{
                val button = view as LoadingButton
                button.updateButton(true)
                // The flag is inverted here. LoadingButtonWithDisable.stopLoading passes !enabled,
                // so stopLoading(true) gives enable false and leaves an enabled button.
                button.button.isEnabled = !enable
            }else->{
                val button = view as LoadingButtonWithDisable
                button.updateButton(true)
                button.isEnabled = !enable
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        when(type){
            0->{(view as LoadingButton).button.isEnabled = false}else->{(view as LoadingButtonWithDisable).isEnabled = false}
        }
    }
}
