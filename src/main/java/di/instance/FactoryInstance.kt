/*
 * Resolves by calling create on every request and keeps no instance between calls.
 */
package di.instance

import app.koin2.BeanDefinition

class FactoryInstance(beanDefinition: BeanDefinition) : BeanInstance(beanDefinition) {
    override fun resolveLocked(context: InstanceContext): Any {
        return create(context)
    }

}
