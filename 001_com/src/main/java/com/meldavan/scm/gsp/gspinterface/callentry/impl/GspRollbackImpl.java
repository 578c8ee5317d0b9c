/*
 * Spring service named gspRollbackImpl that runs in a transaction and adds a single-ID form of the
 * inherited canRollback.
 */
package com.meldavan.scm.gsp.gspinterface.callentry.impl;

import com.meldavan.scm.gsp.exception.GSPError;
import com.meldavan.scm.gsp.exception.GSPException;
import com.meldavan.scm.gsp.gspinterface.callentry.AbstractGSPRollback;
import com.meldavan.scm.gsp.gspinterface.pojo.result.NormalResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("gspRollbackImpl")
@Transactional
public class GspRollbackImpl extends AbstractGSPRollback {
	
	/**
	 * Wraps the ID in a one-element list and returns the map entry for that ID. With the inherited
	 * logic this is always a success result, and a null ID also works because HashMap accepts a
	 * null key.
	 */
	public NormalResult canRollback(GspRollbackType suReturn,Long sutypeid) throws GSPError, GSPException {
		List<Long> sourceIDs = new ArrayList<Long>();
		sourceIDs.add(sutypeid);
		Map<Long, NormalResult> canRollback = canRollback(suReturn,sourceIDs);
		NormalResult normalResult = canRollback.get(sutypeid);
		return normalResult;
	}
	
}
