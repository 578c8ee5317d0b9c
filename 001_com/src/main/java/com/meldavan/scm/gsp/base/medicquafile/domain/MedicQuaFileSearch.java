/*
 * Reuses MedicQuaFile unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.medicquafile.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class MedicQuaFileSearch extends MedicQuaFile implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
