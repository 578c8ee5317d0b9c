/*
 * Employee subtype marked NoRuleEntity, adding no fields or behavior.
 */
package com.meldavan.scm.pub.base.employee.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EmployeeSearch extends Employee implements NoRuleEntity {

}
