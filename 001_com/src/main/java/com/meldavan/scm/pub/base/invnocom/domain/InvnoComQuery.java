/*
 * Search-form counterpart of InvnoCom. Each queryable field is a HighQuery condition holder built
 * with the Java type of the matching entity column: Long for ids and usestatus, Date for dates and
 * String for text. Every holder is created with the object, so a getter returns a ready holder
 * unless a setter has replaced it with null. Only the id and the first twelve entity fields have
 * holders. Later columns such as invnocomopcode, the amounts and startdate or enddate cannot be
 * searched through this class.
 */
package com.meldavan.scm.pub.base.invnocom.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class InvnoComQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Long.class matches the entity's id type, so conditions on it carry the id column's type.
	 */
	private HighQuery invnocomid = new HighQuery(Long.class);

	public void setInvnocomid(HighQuery invnocomid){
		this.invnocomid = invnocomid;
	}

	public HighQuery getInvnocomid(){
		return invnocomid;
	}
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo){
		this.memo = memo;
	}

	public HighQuery getMemo(){
		return memo;
	}
	private HighQuery confirmmanid = new HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid){
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid(){
		return confirmmanid;
	}
	/**
	 * confirmdate and credate are the only Date holders, matching the entity's two date columns of
	 * the same names.
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate(){
		return confirmdate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid(){
		return inputmanid;
	}
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate){
		this.credate = credate;
	}

	public HighQuery getCredate(){
		return credate;
	}
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}

	public HighQuery getEntryid(){
		return entryid;
	}
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus(){
		return usestatus;
	}
	private HighQuery bankno = new HighQuery(String.class);

	public void setBankno(HighQuery bankno){
		this.bankno = bankno;
	}

	public HighQuery getBankno(){
		return bankno;
	}
	private HighQuery bankname = new HighQuery(String.class);

	public void setBankname(HighQuery bankname){
		this.bankname = bankname;
	}

	public HighQuery getBankname(){
		return bankname;
	}
	private HighQuery invnocomname = new HighQuery(String.class);

	public void setInvnocomname(HighQuery invnocomname){
		this.invnocomname = invnocomname;
	}

	public HighQuery getInvnocomname(){
		return invnocomname;
	}
	private HighQuery fr = new HighQuery(String.class);

	public void setFr(HighQuery fr){
		this.fr = fr;
	}

	public HighQuery getFr(){
		return fr;
	}
	private HighQuery fzr = new HighQuery(String.class);

	public void setFzr(HighQuery fzr){
		this.fzr = fzr;
	}

	public HighQuery getFzr(){
		return fzr;
	}

	public int compareTo(Object other) {
		return 0;
	}
	
	/**
	 * Keeps the same order as the entity's getllPropertiesNew, except that confirmmanid,
	 * inputmanid and entryid replace the dotted employee and entry paths. Example:
	 * "confirmMan.employeeId" and "confirmMan.employeeName" there become the single "confirmmanid"
	 * here. wf_status, processinstanceid and eotstatus are listed but not declared in this class.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[]{
			"memo"
			,"confirmmanid"
			,"confirmdate"
			,"inputmanid"
			,"credate"
			,"entryid"
			,"usestatus"
			,"wf_status"
			,"processinstanceid"
			,"eotstatus"
			,"bankno"
			,"bankname"
			,"invnocomname"
			,"fr"
			,"fzr"
			,"invnocomid"
		};
	}

	public String getDescription() {
		return null;
	}

}
