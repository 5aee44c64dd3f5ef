package ads.core;

import ads.impression.AdImpression;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import logging.Logger2;
import util.EnumUtils;

/**
 * Applies transition animations to the content view of an impression.
 */
public final class AnimationManager {
    /**
     * Starts the enter or exit animation of an impression. A true openFromBottom plays the
     * entering direction, moving from an offset to the resting position; false plays the leaving
     * direction. Nothing animates when the impression, its container or its content view is null.
     */
    public final void startTransition(final int animationType, final AdImpression impression,
                         final boolean openFromBottom)
    {
        View viewToAnimate;
        Animation container;

        if (impression == null || impression .container == null) {
            Logger2.d("AnimationManager", "Transition of impression canceled due to lack of container");
            return;
        }
        viewToAnimate=impression.container.getContentView();
        if (viewToAnimate == null) {
            Logger2.d("AnimationManager", "Transition of impression canceled due to lack of view");
            return;
        }

        float width;
        float height;

        AnimationSet animationSet = new AnimationSet(true);
        // Alpha stays at 1, so the set is never empty, even for an index that matches no case
        // below.
        animationSet.addAnimation(new AlphaAnimation(1.f, 1.f));

        // For these presentation types the whole container is animated
        if (impression .presentationType == 3 || impression .presentationType == 2) {
            viewToAnimate = impression.container;
        }

        // Sizes are read after the possible swap to the container, so offsets use the view that
        // actually moves. Before layout both are 0 and every offset is 0.
        width = viewToAnimate .getWidth();
        height = viewToAnimate .getHeight();

        // An index of 0 or above 8 matches no case, and only the constant-alpha entry is started.
        switch (TransitionTypeMap.transitionTypeIndex[EnumUtils.ordinal(animationType)]) {
            case 1:
                if (openFromBottom) {
                    container = new AlphaAnimation(0.f, 1.f);
                } else {
                    container = new AlphaAnimation(1.f, 0.f);
                }
                container.setDuration(500L);
                container.setFillAfter(true);
                // The set is replaced here, so the constant-alpha entry is dropped and the fade
                // runs alone.
                animationSet = new AnimationSet(true);
                animationSet .addAnimation(container);
                break;
            case 2: {
                if (openFromBottom) {
                    // The flip pivots on the view's center. The flip, the 0.4 scale and the
                    // translation all run together for 500 ms.
                    container = new FlipAnimation(-60.f, 0.f, width / 2.f, height / 2.f, false);
                } else {
                    container = new FlipAnimation(0.f, 60.f, width / 2.f, height / 2.f, false);
                }
                container.setDuration(500L);
                container.setFillAfter(true);
                animationSet.addAnimation(container);

                Animation scaleAnimation;
                if (openFromBottom) {
                    scaleAnimation = new ScaleAnimation(0.4f, 1f, 0.4f, 1f);
                } else {
                    scaleAnimation = new ScaleAnimation(1f, 0.4f, 1f, 0.4f);
                }
                scaleAnimation.setDuration(500L);
                scaleAnimation.setFillAfter(true);
                animationSet.addAnimation(scaleAnimation);

                Animation translateAnimation;
                if (openFromBottom) {
                    // Entering starts 30% of the width to the right and 40% of the height above.
                    // Leaving ends 30% of the width to the right and a full height down. For a
                    // 1000x500 view that is from (300, -200), or to (300, 500).
                    translateAnimation = new TranslateAnimation(width * 0.3f, 0f, -height * 0.4f, 0f);
                } else {
                    translateAnimation = new TranslateAnimation(0f, width * 0.3f, 0f, height);
                }
                translateAnimation.setDuration(500L);
                translateAnimation.setFillAfter(true);
                animationSet.addAnimation(translateAnimation);
                break;
            }
            case 3: {
                if (openFromBottom) {
                    // This case matches the previous one except for the last FlipAnimation
                    // argument and the translation offsets.
                    container = new FlipAnimation(-60.f, 0.f, width / 2.f, height / 2.f, true);
                } else {
                    container = new FlipAnimation(0.f, 60.f, width / 2.f, height / 2.f, true);
                }
                container.setDuration(500L);
                container.setFillAfter(true);
                animationSet.addAnimation(container);

                Animation scaleAnimation;
                if (openFromBottom) {
                    scaleAnimation = new ScaleAnimation(0.4f, 1f, 0.4f, 1f);
                } else {
                    scaleAnimation = new ScaleAnimation(1f, 0.4f, 1f, 0.4f);
                }
                scaleAnimation.setDuration(500L);
                scaleAnimation.setFillAfter(true);
                animationSet.addAnimation(scaleAnimation);

                Animation translateAnimation;
                if (openFromBottom) {
                    // Entering starts 40% of the width to the left and 30% of the height down.
                    // Leaving ends a full width to the right and 30% of the height down.
                    translateAnimation = new TranslateAnimation(-width * 0.4f, 0f, height * 0.3f, 0f);
                } else {
                    translateAnimation = new TranslateAnimation(0f, width, 0f, height * 0.3f);
                }
                translateAnimation.setDuration(500L);
                translateAnimation.setFillAfter(true);
                animationSet.addAnimation(translateAnimation);
                break;
            }
            case 4:
                type_slide_in_bottom(animationSet, viewToAnimate, openFromBottom);
                break;
            case 5:
                type_slide_in_top(animationSet, viewToAnimate, openFromBottom);
                break;
            case 6:
                type_slide_in_right(animationSet, viewToAnimate, openFromBottom);
                break;
            case 7:
                type_slide_in_left(animationSet, viewToAnimate, openFromBottom);
                break;
            case 8:
                type_zoom(animationSet, openFromBottom);
                break;
        }

        // Type 7 builds the animation set without starting it
        if (animationType != 7) {
            viewToAnimate .startAnimation(animationSet);
        }
    }

    private void type_slide_in_bottom(AnimationSet set, View viewToAnimate, boolean openFromBottom) {
        float startY;
        if (openFromBottom) {
            // Entering starts one full height below the resting position and rises to 0. Leaving
            // reverses this.
            startY = viewToAnimate.getHeight();
        } else {
            startY = 0;
        }

        float endY;
        if (openFromBottom) {
            endY = 0;
        } else {
            endY = viewToAnimate.getHeight();
        }

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, endY);
        translateAnimation .setDuration(500L);
        translateAnimation .setFillAfter(true);

        set.addAnimation(translateAnimation);
    }

    private void type_slide_in_top(AnimationSet set, View viewToAnimate, boolean openFromBottom) {
        float startY;
        if (openFromBottom) {
            // Entering starts one full height above the resting position. Leaving moves back up by
            // the same amount.
            startY = -viewToAnimate.getHeight();
        } else {
            startY = 0;
        }

        float endY;
        if (openFromBottom) {
            endY = 0;
        } else {
            endY = -viewToAnimate.getHeight();
        }

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, startY, endY);
        translateAnimation.setDuration(500L);
        translateAnimation.setFillAfter(true);

        set.addAnimation(translateAnimation);

    }

    private void type_slide_in_left(AnimationSet set, View viewToAnimate, boolean openFromBottom) {
        Animation container;
        float startX;
        if (openFromBottom) {
            // Entering starts one full width to the left. Leaving slides back out to the left.
            startX = -viewToAnimate.getWidth();
        } else {
            startX = 0;
        }

        float endX;
        if (openFromBottom) {
            endX = 0;
        } else {
            endX = -viewToAnimate.getWidth();
        }

        container = new TranslateAnimation(startX, endX, 0, 0);
        container.setDuration(500L);
        container.setFillAfter(true);

        set.addAnimation(container);
    }

    private void type_slide_in_right(AnimationSet set, View viewToAnimate, boolean openFromBottom) {
        float startX;
        if (openFromBottom) {
            // Entering starts one full width to the right. Leaving slides back out to the right.
            startX = viewToAnimate.getWidth();
        } else {
            startX = 0;
        }

        float endX;
        if (openFromBottom) {
            endX = 0;
        } else {
            endX = viewToAnimate.getWidth();
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, 0, 0);
        translateAnimation.setDuration(500L);
        translateAnimation.setFillAfter(true);

        set.addAnimation(translateAnimation);
    }

    /**
     * All scales pivot on the view's center. On entry the three scales multiply: 0.6 to 1.1 over
     * 0-300 ms, then times 0.818 to 0.9 over 300-400 ms, then times 1.111 to 1.0 over 400-450 ms,
     * so the view settles at its natural size. On exit it shrinks from 1 to 0 over 500 ms.
     */
    private void type_zoom (AnimationSet set, boolean openFromBottom) {
        Animation container;
        if (openFromBottom) {
            container = new ScaleAnimation(0.6f, 1.1f, 0.6f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            container.setDuration (Math.round(500 * 0.6f));
            container.setStartOffset(0);
        } else {
            container = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
            container.setDuration(500L);
            container.setStartOffset(0);
        }
        container.setFillAfter(true);
        set.addAnimation(container);

        if (openFromBottom) {
            // 0.81818175 is about 0.9 / 1.1, which takes the 1.1 overshoot down to 0.9.
            Animation unzoomAnimation = new ScaleAnimation(1f, 0.81818175f, 1f, 0.81818175f,
                                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            unzoomAnimation .setDuration(
                Math.round(500 * 0.2f)
            );
            unzoomAnimation .setStartOffset(Math.round(500 * 0.6f));
            unzoomAnimation .setFillAfter(true);
            set.addAnimation(unzoomAnimation);

            // 1.1111112 is about 1 / 0.9, which brings the combined scale back to 1.0.
            Animation zoomAnimation = new ScaleAnimation(1f, 1.1111112f, 1f, 1.1111112f,
                                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            zoomAnimation.setDuration(
                    Math.round(500 * 0.1f)
            );
            zoomAnimation .setStartOffset(Math.round(500 * 0.8f));
            zoomAnimation .setFillAfter(true);
            set.addAnimation(zoomAnimation);
        }
    }
}
