/*
 * Holds search criteria for OaRoom, one HighQuery per searchable column. Each HighQuery is
 * constructed with the Java type of the matching OaRoom column: Long, String or Date. Every field
 * starts initialised, so getters return a non-null HighQuery unless a setter replaces it with
 * null. roomtype and entryid have no criterion here, so those columns cannot be filtered through
 * this object.
 */
package com.meldavan.scm.pub.oa.oaRoom.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaRoomQuery extends EOTEntity {


	private static final long serialVersionUID = 1L;
	
	/**
	 * Typed Long to match OaRoom.roomid, the sequence-generated key.
	 */
	private HighQuery roomid = new HighQuery(Long.class);
	
	public void setRoomid(HighQuery roomid){
				this.roomid=roomid;
	}
	
	public HighQuery getRoomid(){
		return this.roomid;
	}
	private HighQuery roomname = new HighQuery(String.class);
	
	public void setRoomname(HighQuery roomname){
				this.roomname=roomname;
	}
	
	public HighQuery getRoomname(){
		return this.roomname;
	}
	private HighQuery roomno = new HighQuery(String.class);
	
	public void setRoomno(HighQuery roomno){
				this.roomno=roomno;
	}
	
	public HighQuery getRoomno(){
		return this.roomno;
	}
	private HighQuery holdpeople = new HighQuery(Long.class);
	
	public void setHoldpeople(HighQuery holdpeople){
				this.holdpeople=holdpeople;
	}
	
	public HighQuery getHoldpeople(){
		return this.holdpeople;
	}
	private HighQuery floorno = new HighQuery(Long.class);
	
	public void setFloorno(HighQuery floorno){
				this.floorno=floorno;
	}
	
	public HighQuery getFloorno(){
		return this.floorno;
	}
	private HighQuery floorlayer = new HighQuery(Long.class);
	
	public void setFloorlayer(HighQuery floorlayer){
				this.floorlayer=floorlayer;
	}
	
	public HighQuery getFloorlayer(){
		return this.floorlayer;
	}
	private HighQuery describe = new HighQuery(String.class);
	
	public void setDescribe(HighQuery describe){
				this.describe=describe;
	}
	
	public HighQuery getDescribe(){
		return this.describe;
	}
	private HighQuery headmanid = new HighQuery(Long.class);
	
	public void setHeadmanid(HighQuery headmanid){
				this.headmanid=headmanid;
	}
	
	public HighQuery getHeadmanid(){
		return this.headmanid;
	}
	private HighQuery headdeptid = new HighQuery(Long.class);
	
	public void setHeaddeptid(HighQuery headdeptid){
				this.headdeptid=headdeptid;
	}
	
	public HighQuery getHeaddeptid(){
		return this.headdeptid;
	}
	private HighQuery memo = new HighQuery(String.class);
	
	public void setMemo(HighQuery memo){
				this.memo=memo;
	}
	
	public HighQuery getMemo(){
		return this.memo;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus){
				this.usestatus=usestatus;
	}
	
	public HighQuery getUsestatus(){
		return this.usestatus;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid){
				this.inputmanid=inputmanid;
	}
	
	public HighQuery getInputmanid(){
		return this.inputmanid;
	}
	/**
	 * Takes a Date-typed criterion, matching the entity's credate column.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate){
				this.credate=credate;
	}
	
	public HighQuery getCredate(){
		return this.credate;
	}



	public int compareTo(Object o) {
    	return 0;
    }
    



	/**
	 * Names the properties a query exposes. eotstatus, processinstanceid and wf_status are listed
	 * but have no criterion field in this class.
	 */
	public String[] getAllProperties(){
	    	
	    	return new String[]{"roomname","roomno","holdpeople","floorno","floorlayer","describe","headmanid","headdeptid","memo","eotstatus","processinstanceid","wf_status","usestatus","inputmanid","credate","roomid"};
	}
	public String getDescription() {
		return null;
	}

}
