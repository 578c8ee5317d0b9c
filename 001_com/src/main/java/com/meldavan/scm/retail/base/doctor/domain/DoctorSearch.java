/*
 * Reuses the Doctor mapping unchanged and marks it with NoRuleEntity.
 */
package com.meldavan.scm.retail.base.doctor.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class DoctorSearch extends Doctor implements NoRuleEntity {

}
