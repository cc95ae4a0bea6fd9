/*
 * Provides one process-wide thread pool, built on the first getInstance call, to which callers
 * hand Runnables through submit. Its threads come from a PriorityThreadFactory set to background
 * priority.
 */
package com.ys56.saas.manager;

import com.ys56.saas.utils.PriorityThreadFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理优化
 */
@SuppressWarnings("unused")
public class ThreadPoolManager {
    // 核心线程数
    private static final int POOL_SIZE = 4;
    /**
     * 最大线程数
     */
    private static final int MAX_POOL_SIZE = 6;
    /**
     * Keep-alive is read in seconds because the constructor passes TimeUnit.SECONDS.
     */
    private static final int KEEP_ALIVE_TIME = 4; // 线程存活的时间

    private final Executor mExecutor; // 线程池分派者

    /**
     * volatile makes the newly built instance visible to threads that read this field outside the
     * lock in getInstance.
     */
    private static volatile ThreadPoolManager sThreadPoolManager;

    private ThreadPoolManager() {
        // 线程工厂
        ThreadFactory threadFactory = new PriorityThreadFactory(
                "thread-pool", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // 任务队列
        BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<>();
        mExecutor = new ThreadPoolExecutor(POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.SECONDS, workQueue, threadFactory);
    }

    /**
     * 获取TheardPoolManager实例
     */
    // 双重锁判空
    public static ThreadPoolManager getInstance() {
        if (sThreadPoolManager == null) {
            synchronized (ThreadPoolManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a pool.
                if (sThreadPoolManager == null)
                    sThreadPoolManager = new ThreadPoolManager();
            }
        }
        return sThreadPoolManager;
    }

    /**
     * 向线程池分配任务
     */
    public void submit(Runnable command) {
        // Runs the task on a pool thread and returns nothing, so any result or exception has to be
        // handled inside the Runnable itself.
        mExecutor.execute(command);
    }
}
