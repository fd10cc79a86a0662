/*
 * Keeps the first object built for its bean definition and hands it back on later resolutions.
 */
package di.instance

import app.koin2.BeanDefinition

class SingleInstance(beanDefinition: BeanDefinition) : BeanInstance(beanDefinition) {
    private var instance: Any? = null

    override fun create(context: InstanceContext): Any {
        return if (instance == null) super.create(context)
        else instance ?: error("Single instance created couldn't return value")
    }

    override fun resolveLocked(context: InstanceContext): Any {
        // Checking for null inside the lock means concurrent resolveLocked callers build the
        // object only once.
        synchronized(this) {
            if (instance == null) instance = create(context)
        }
        return instance ?: error("Single instance created couldn't return value")
    }
}
