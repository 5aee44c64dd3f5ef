package ads.core

import app.util.LazyFactory

internal class LazyComponents(
    androidComponent: AndroidComponent,
    applicationComponent: ApplicationComponent,
    executorComponent: ExecutorComponent,
    privacyApi: PrivacyApi,
) {
    /**
     * Passing this works because the lambda runs on first access, after secondaryComponent has
     * been assigned.
     */
    val mainComponent: Lazy<Any> =  LazyFactory.create(ComponentLambda(androidComponent,this, applicationComponent, executorComponent, privacyApi, 0))

    val secondaryComponent = LazyFactory.create(ApplicationInfoProvider(applicationComponent, 0))
}
