// Stand-in for Forge's DistExecutor: runs code only on the given side.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
    public interface SafeCallable<T> extends Callable<T>, Serializable {}
    public static <T> T safeCallWhenOn(Dist dist, Supplier<SafeCallable<T>> toRun) {
        try { return dist == FMLEnvironment.dist ? toRun.get().call() : null; } catch (Exception e) { throw new RuntimeException(e); }
    }
}
