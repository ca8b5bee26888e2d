/*
 * Declares a JUnit 4 suite runner whose class list is empty.
 */
package org.dornezo.base.test;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({})
public class AllTests {
}
