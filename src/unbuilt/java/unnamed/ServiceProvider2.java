package unnamed;

import android.content.Context;

public final class ServiceProvider2 implements InstanceProvider {

    public final int caseIndex;

    public final FactoryDelegate module;

    public ServiceProvider2(FactoryDelegate factoryDelegate, int i) {
        this.caseIndex = i;
        this.module = factoryDelegate;
    }

    @Override
    public final Object get() {
        // Index 0 builds a ContextService and any other index a ContextStore, a new instance on
        // each call.
        switch (this.caseIndex) {
            case 0:
                Context context = ((ContextHolder) this.module.source).context;
                return new ContextService(context);
            default:
                Context context2 = ((ContextHolder) this.module.source).context;
                return new ContextStore(context2);
        }
    }
}
