/*
 * Exposes the shared m_2.a object as each instance's final settings field.
 */
package thread;

import pc.m_2;

public final class ExecutorConfigHolder {

    public final m_2 settings = m_2.a;

}
