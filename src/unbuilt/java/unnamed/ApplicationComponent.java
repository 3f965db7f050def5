/*
 * Component bound to a SingletonComponentImpl host. It holds the provider that LazyProviders.of
 * returns for a new RetainedLifecycleFactory, and self refers back to this instance.
 */
package unnamed;

public final class ApplicationComponent implements RetainedComponent, ComponentBuilderSource, LifecycleSource {

    public final SingletonComponentImpl host;

    public final LazyProvider lazyState;

    public final ApplicationComponent self = this;

    public ApplicationComponent(SingletonComponentImpl host) {
        this.host = host;
        this.lazyState = LazyProviders.of(new RetainedLifecycleFactory());
    }
}
