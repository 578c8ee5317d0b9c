/*
 * Holds search criteria over equipment check records, one HighQuery per searchable field, each
 * created with the Java type of its values. The input and check employee criteria carry a second
 * argument, the property path inputMan.employeeId or checkMan.employeeId. Every field starts with
 * a fresh criterion, so a getter returns null only if a setter has passed null.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EquipCheckRecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	
	private HighQuery seqid = new HighQuery(Long.class);
	public HighQuery getSeqid(){
		return seqid;
	}
	

	public void setSeqid(HighQuery seqid){
		this.seqid=seqid;
	}
	private HighQuery credate = new HighQuery(Date.class);
	public HighQuery getCredate(){
		return credate;
	}
	

	public void setCredate(HighQuery credate){
		this.credate=credate;
	}

	
	private HighQuery measure = new HighQuery(String.class);
	public HighQuery getMeasure(){
		return measure;
	}
	

	public void setMeasure(HighQuery measure){
		this.measure=measure;
	}

	
	private HighQuery expdescribe = new HighQuery(String.class);
	public HighQuery getExpdescribe(){
		return expdescribe;
	}
	

	public void setExpdescribe(HighQuery expdescribe){
		this.expdescribe=expdescribe;
	}

	
	/**
	 * The second argument is the entity property path that this criterion refers to.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	public HighQuery getInputmanid(){
		return inputmanid;
	}
	

	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid=inputmanid;
	}

	
	private HighQuery checkmanid = new HighQuery(Long.class,"checkMan.employeeId");
	public HighQuery getCheckmanid(){
		return checkmanid;
	}
	

	public void setCheckmanid(HighQuery checkmanid){
		this.checkmanid=checkmanid;
	}

	
	private HighQuery memo = new HighQuery(String.class);
	public HighQuery getMemo(){
		return memo;
	}
	

	public void setMemo(HighQuery memo){
		this.memo=memo;
	}

	
	private HighQuery checksituation = new HighQuery(String.class);
	public HighQuery getChecksituation(){
		return checksituation;
	}
	

	public void setChecksituation(HighQuery checksituation){
		this.checksituation=checksituation;
	}

	
	
	private HighQuery entryid = new HighQuery(Long.class);
	public HighQuery getEntryid(){
		return entryid;
	}

	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}

	/**
	 * All instances compare equal.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		
		// Lists five of the nine criteria; measure, expdescribe, checksituation and entryid have
		// fields here but are left out of this array.
		String[] allColNames = new String[] { "credate", "inputmanid",
				 "checkmanid", "memo",  "seqid"};
		        return allColNames;
	}

	@Override
	public String getDescription() {
		return null;
	}

}
