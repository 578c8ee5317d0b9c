/*
 * Contract for asking whether documents of one GspRollbackType may be rolled back, with one result
 * per source document ID.
 */
package com.meldavan.scm.gsp.gspinterface.callentry;

import com.meldavan.scm.gsp.exception.GSPError;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.GspRollbackType;
import com.meldavan.scm.gsp.gspinterface.pojo.result.NormalResult;

import java.util.List;
import java.util.Map;

public interface GSPRollbackInterface {
	
	/**
	 * 根据业务单据类型,判断多个单据能否回退。
	 */
	Map<Long,NormalResult> canRollback(GspRollbackType suReturn,List<Long> sourceIDs) throws GSPError;
	
	
}
