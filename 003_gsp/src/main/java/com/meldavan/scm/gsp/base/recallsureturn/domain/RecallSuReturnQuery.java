/*
 * Query criteria holder for RecallSuReturn, with one HighQuery per property. Each HighQuery is
 * built with that property's value type: Long for the ids and statuses, BigDecimal for the
 * quantity and String for the process instance id. Its property list matches RecallSuReturn's, so
 * a property added there needs a field and a name here too.
 */
package com.meldavan.scm.gsp.base.recallsureturn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class RecallSuReturnQuery extends EOTEntity  {
private static final long serialVersionUID = 1L;
    private HighQuery recallsureturnid = new HighQuery(Long.class);
	private HighQuery recallqty = new HighQuery(BigDecimal.class);
	private HighQuery sudocdtlid = new HighQuery(Long.class);
	private HighQuery recalldocid = new HighQuery(Long.class);
	private HighQuery wf_status = new HighQuery(Long.class);
	private HighQuery processinstanceid = new HighQuery(String.class);
	private HighQuery eotstatus = new HighQuery(Long.class);
	public RecallSuReturnQuery(){}
    /**
     * Always 0, so all query instances compare as equal.
     */
    public int compareTo(Object o) {
		return 0;
    }
	public String[] getAllProperties(){
    	return new String[]{"recallqty","sudocdtlid","recalldocid","wf_status","processinstanceid","eotstatus","recallsureturnid"};
    }

	public String getDescription() {
		return null;
    }
}
