/*
 * Holds one HighQuery search criterion for each persisted TrainDtl column, each typed to match
 * that column's Java type, for a search form over OA_TRAINDTL.
 */
package com.meldavan.scm.pub.oa.train.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class TrainDtlQuery extends EOTEntity {

	
	private static final long serialVersionUID = 1L;
	/**
	 * Each criterion starts as a non-null HighQuery built with the column's type, here Long for
	 * emptraid; a setter can replace it, including with null.
	 */
	private HighQuery emptraid = new HighQuery(Long.class);
	
	public void setEmptraid(HighQuery emptraid){
		this.emptraid = emptraid;
	}
	public HighQuery getEmptraid(){
		return this.emptraid;
	}
	private HighQuery trainid = new HighQuery(Long.class);
	
	public void setTrainid(HighQuery trainid){
		this.trainid = trainid;
	}
	public HighQuery getTrainid(){
		return this.trainid;
	}
	private HighQuery employeeid = new HighQuery(Long.class);
	
	public void setEmployeeid(HighQuery employeeid){
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid(){
		return this.employeeid;
	}
	/**
	 * Typed BigDecimal to match TrainDtl.grade.
	 */
	private HighQuery grade = new HighQuery(BigDecimal.class);
	
	public void setGrade(HighQuery grade){
		this.grade = grade;
	}
	public HighQuery getGrade(){
		return this.grade;
	}
	private HighQuery attend = new HighQuery(Long.class);
	
	public void setAttend(HighQuery attend){
		this.attend = attend;
	}
	public HighQuery getAttend(){
		return this.attend;
	}
	private HighQuery userstate = new HighQuery(Long.class);
	
	public void setUserstate(HighQuery userstate){
		this.userstate = userstate;
	}
	public HighQuery getUserstate(){
		return this.userstate;
	}



	/**
	 * Every pair compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties(){
		// Also lists processinstanceid and eotstatus, which have no criterion field here.
		return new String[]{"trainid","employeeid","grade","attend","processinstanceid","eotstatus",	"userstate","emptraid"};
	}
	
public String getDescription() {
		return null;
	}

}
