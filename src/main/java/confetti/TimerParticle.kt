package confetti

/** One confetti piece of the quest timer's celebration: its drift, fall, spin and packed colour. */
class TimerParticle(val velocityX: Float, val velocityY: Float, val spin: Float, val color: Long)
