/*
 * Models one initialization step that may have to wait for other steps named by id. The
 * constructor asks dependsOnTasks for parent ids, keeps only those that ModularDispatcher does not
 * yet report as finished, and sizes a CountDownLatch to that count. Each oneComplete call counts
 * the latch down by one, and waitParents blocks until it reaches zero. Subclasses do their work in
 * attach and may override priority and the dependency lists.
 */
package init.task;

import app.init2.ModularDispatcher;
import app.init3.AppConfig2;
import init.api.InitTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class Task<MetaData> implements InitTask {
    private String id;
    private MetaData metaData;
    private List<String> parents;
    private CountDownLatch mDepends;
    /**
     * dependsOnTasks is called from this constructor, so an override runs before the subclass's
     * own field initializers. A duplicated unfinished id is added twice and needs two oneComplete
     * calls.
     */
    public Task() {
        List<String> list = dependsOnTasks();
        if (list != null) {
            for (String id : list) {
                if (!ModularDispatcher.isFinished(id)) {
                    if(this.parents == null) {
                        this.parents = new ArrayList<>();
                    }
                    this.parents.add(id);
                }
            }
        }
        // With no unfinished parents the latch starts at zero, so waitParents returns at once and
        // getParents stays null.
        this.mDepends = new CountDownLatch(this.parents == null ? 0 : this.parents.size());
    }

    /**
     * 依赖Task (先加载哪些Task完成再做这件事)
     */
    public List<String> dependsOnTasks() {
        return null;
    }

    /**
     * 依赖条件
     */
    public List<String> dependsOnConditions() {
        return null;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public int priority() {
        return 10;
    }

    public void waitParents() {
        boolean interrupted = false;
        while (true) {
            try {
                // An interrupt does not end the wait early; the interrupt flag is restored once
                // all parents have completed.
                mDepends.await();
                break;
            } catch (InterruptedException e) {
                e.printStackTrace();
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public void oneComplete() {
        mDepends.countDown();
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public void setId(String tag) {
        this.id = tag;
    }

    public List<String> getParents(){
        return this.parents;
    }

    public final String id() {
        return this.id;
    }

    public abstract void attach(AppConfig2 context, MetaData metaData);
}
