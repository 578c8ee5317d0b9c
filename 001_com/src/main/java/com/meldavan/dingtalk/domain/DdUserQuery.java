/*
 * Holds one advanced-query criterion per DingTalk user column, each a HighQuery typed to the
 * column's value class. getAllProperties names the same ten properties that the getters expose, so
 * each criterion can be looked up by name.
 */
package com.meldavan.dingtalk.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 用户表
 * 
 */
public class DdUserQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * This is the only Long criterion; every other field here is a String criterion.
	 */
	private HighQuery ddid = new HighQuery(Long.class);
	public void setDdid(HighQuery ddid){
		this.ddid=ddid;
	}
	public HighQuery getDdid(){
		return ddid;
	}
	private HighQuery userid = new HighQuery(String.class);
	public void setUserid(HighQuery userid){
		this.userid=userid;
	}
	public HighQuery getUserid(){
		return userid;
	}
	private HighQuery unionid = new HighQuery(String.class);
	public void setUnionid(HighQuery unionid){
		this.unionid=unionid;
	}
	public HighQuery getUnionid(){
		return unionid;
	}
	private HighQuery name = new HighQuery(String.class);
	public void setName(HighQuery name){
		this.name=name;
	}
	public HighQuery getName(){
		return name;
	}
	private HighQuery tel = new HighQuery(String.class);
	public void setTel(HighQuery tel){
		this.tel=tel;
	}
	public HighQuery getTel(){
		return tel;
	}
	private HighQuery workplace = new HighQuery(String.class);
	public void setWorkplace(HighQuery workplace){
		this.workplace=workplace;
	}
	public HighQuery getWorkplace(){
		return workplace;
	}
	private HighQuery remark = new HighQuery(String.class);
	public void setRemark(HighQuery remark){
		this.remark=remark;
	}
	public HighQuery getRemark(){
		return remark;
	}
	/**
	 * mobile and tel are separate criteria, and so are email and orgemail.
	 */
	private HighQuery mobile = new HighQuery(String.class);
	public void setMobile(HighQuery mobile){
		this.mobile=mobile;
	}
	public HighQuery getMobile(){
		return mobile;
	}
	private HighQuery email = new HighQuery(String.class);
	public void setEmail(HighQuery email){
		this.email=email;
	}
	public HighQuery getEmail(){
		return email;
	}
	private HighQuery orgemail = new HighQuery(String.class);
	public void setOrgemail(HighQuery orgemail){
		this.orgemail=orgemail;
	}
	public HighQuery getOrgemail(){
		return orgemail;
	}
	public int compareTo(Object o)
	{
		// Every instance compares equal to any object.
		return 0;
	}

	public String[] getAllProperties()
	{
		// ddid is declared first but listed last. A new criterion field needs an entry here, as
		// well as its getter and setter, to appear in this list.
		return new String[] {"userid",  "unionid",  "name",  "tel",  "workplace",  "remark",  "mobile",  "email",  "orgemail",
				"ddid" };
	}

	public String getDescription()
	{
		return null;
	}

	

}
