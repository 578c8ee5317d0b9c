/*
 * Holds the search criteria for Train records: one HighQuery for each searchable OA_TRAIN column,
 * each built with the Java type of the matching Train field, so Long, String and Date columns get
 * criteria of the same type. Every criterion starts non-null, and a setter can replace it. memo,
 * isfinish and entryid have no criterion here, so a search over this object cannot filter on them.
 */
package com.meldavan.scm.pub.oa.train.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TrainQuery extends EOTEntity {

	
	private static final long serialVersionUID = 1L;
	/**
	 * Long, matching the Train.trainid sequence key.
	 */
	private HighQuery trainid = new HighQuery(Long.class);
	
	public void setTrainid(HighQuery trainid){
		this.trainid = trainid;
	}
	public HighQuery getTrainid(){
		return this.trainid;
	}
	/**
	 * Text columns such as trainname use String.class, so their criteria are built for string
	 * values.
	 */
	private HighQuery trainname = new HighQuery(String.class);
	
	public void setTrainname(HighQuery trainname){
		this.trainname = trainname;
	}
	public HighQuery getTrainname(){
		return this.trainname;
	}
	private HighQuery traingoal = new HighQuery(String.class);
	
	public void setTraingoal(HighQuery traingoal){
		this.traingoal = traingoal;
	}
	public HighQuery getTraingoal(){
		return this.traingoal;
	}
	private HighQuery traintype = new HighQuery(Long.class);
	
	public void setTraintype(HighQuery traintype){
		this.traintype = traintype;
	}
	public HighQuery getTraintype(){
		return this.traintype;
	}
	private HighQuery content = new HighQuery(String.class);
	
	public void setContent(HighQuery content){
		this.content = content;
	}
	public HighQuery getContent(){
		return this.content;
	}
	private HighQuery employeeid = new HighQuery(Long.class);
	
	public void setEmployeeid(HighQuery employeeid){
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid(){
		return this.employeeid;
	}
	private HighQuery userstate = new HighQuery(Long.class);
	
	public void setUserstate(HighQuery userstate){
		this.userstate = userstate;
	}
	public HighQuery getUserstate(){
		return this.userstate;
	}
	/**
	 * Date-typed, like credate and traindate in Train, so date criteria carry Date values.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return this.credate;
	}
	/**
	 * Filters on the stored id only; the transient inputMan object has no criterion.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid(){
		return this.inputmanid;
	}
	private HighQuery theme = new HighQuery(String.class);
	
	public void setTheme(HighQuery theme){
		this.theme = theme;
	}
	public HighQuery getTheme(){
		return this.theme;
	}
	private HighQuery conclusion = new HighQuery(String.class);
	
	public void setConclusion(HighQuery conclusion){
		this.conclusion = conclusion;
	}
	public HighQuery getConclusion(){
		return this.conclusion;
	}
	private HighQuery speaker = new HighQuery(String.class);
	
	public void setSpeaker(HighQuery speaker){
		this.speaker = speaker;
	}
	public HighQuery getSpeaker(){
		return this.speaker;
	}
	private HighQuery traindate = new HighQuery(Date.class);
	
	public void setTraindate(HighQuery traindate){
		this.traindate = traindate;
	}
	public HighQuery getTraindate(){
		return this.traindate;
	}



	/**
	 * Returns 0 for every pair, so no ordering is defined between query objects.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties(){
		// Includes wf_status, processinstanceid and eotstatus, which have no criterion field in
		// this class.
		return new String[]{"trainname","traingoal","traintype","content","employeeid","wf_status","processinstanceid","eotstatus","userstate","credate","inputmanid","theme","conclusion","speaker","traindate","trainid"};
	}
	
/**
 * Always returns null.
 */
public String getDescription() {
		return null;
	}

}
