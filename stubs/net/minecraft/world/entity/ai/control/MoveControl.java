// Stand-in for Minecraft's MoveControl: plain, it only keeps the wanted movement.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;

public class MoveControl {
    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
    protected final Mob f_24974_;
    protected double f_24978_;
    protected MoveControl.Operation f_24981_ = Operation.WAIT;
    public MoveControl(Mob mob) { f_24974_ = mob; }
    /**
     * This only resets to WAIT and never moves the mob.
     */
    public void m_8126_() { f_24981_ = Operation.WAIT; }
    protected float m_24991_(float current, float wanted, float max) { return current + Mth.m_14036_(Mth.m_14177_(wanted - current), -max, max); }
}
