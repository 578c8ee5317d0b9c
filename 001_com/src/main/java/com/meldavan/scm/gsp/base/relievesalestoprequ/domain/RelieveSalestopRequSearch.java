/*
 * Adds only the NoRuleEntity interface and a serial version to RelieveSalestopRequ.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RelieveSalestopRequSearch extends RelieveSalestopRequ implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
