/*
 * JPA entity mapped to the OA_ROOM table, one row per room, with its key drawn from the
 * OA_ROOM_seq sequence. Scalar columns hold the room's name, number, capacity, floor data, status
 * and type, plus the ids of its head employee, head department and input employee. The matching
 * Employee and Dept objects are transient, so callers must fill them in, as the action does for
 * inputMan. getEOTId exposes roomid to the EOTEntity base, and the property-name arrays tell
 * callers which paths to read, including nested ones such as headman.employeeName.
 */
package com.meldavan.scm.pub.oa.oaRoom.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_ROOM")
public class OaRoom extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * roomid stays null until Hibernate assigns it from OA_ROOM_seq when the entity is saved.
     */
    @Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="OA_ROOM_seq")
    @SequenceGenerator(name = "OA_ROOM_seq", sequenceName = "OA_ROOM_seq")
    private Long roomid; 
    
	public Long getRoomid(){
	  return this.roomid;
	}
	
	public void setRoomid(Long roomid){
	  this.roomid=roomid;
	}
	/**
	 * Gives the EOTEntity base its generic id, which here is the database key roomid.
	 */
	public Long getEOTId(){
		return getRoomid();
	}
    
    public OaRoom(){
    }
    /**
	 * 此构造函数将为数据设置相关缺省值
	 * @param eotDefObj
	 */
	public OaRoom(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	 @Column(name = "ROOMNAME")
	private String roomname;
	 
	 @Column(name = "ROOMNO")
	private String roomno;
	 
	 @Column(name = "HOLDPEOPLE")
	private Long holdpeople;
	 
	 @Column(name = "FLOORNO")
	private Long floorno;
	 
	 @Column(name = "FLOORLAYER")
	private Long floorlayer;
	 
	 @Column(name = "DESCRIBE")
	private String describe;
	 
	 @Column(name = "HEADMANID")
	private Long headmanid;
	 
	 @Column(name = "HEADDEPTID")
	private Long headdeptid;
	 
	 @Column(name = "MEMO")
	private String memo;
	 
	 @Column(name = "USESTATUS")
	private Long usestatus;
	 
	 @Column(name = "INPUTMANID")
	private Long inputmanid;
	 
	 @Column(name = "CREDATE")
	private Date credate;
	 
	 @Column(name = "ROOMTYPE")
	 private Long roomtype;
	 
	 @Column(name = "ENTRYID")
	private Long entryid;
	 
	 
	     
	    @Transient
	    @JoinColumn(name = "headmanid", referencedColumnName = "employeeid")
	    private Employee headman;

	    
	    @Transient
	    @JoinColumn(name = "headdeptid", referencedColumnName = "companyid")
	    private Dept headdept;
	    
	    
	    @Transient
	    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	    private Employee inputMan;

		public Long getRoomtype() {
			return roomtype;
		}

		public void setRoomtype(Long roomtype) {
			this.roomtype = roomtype;
		}

		public Employee getHeadman() {
			return headman;
		}

		public void setHeadman(Employee headman) {
			this.headman = headman;
		}

		public Dept getHeaddept() {
			return headdept;
		}

		public void setHeaddept(Dept headdept) {
			this.headdept = headdept;
		}

		public Employee getInputMan() {
			return inputMan;
		}

		public void setInputMan(Employee inputMan) {
			this.inputMan = inputMan;
		}

	public void setRoomname(String roomname){
	  this.roomname=roomname;
	}
	
	public String getRoomname(){
	  return this.roomname;
	}

	public void setRoomno(String roomno){
	  this.roomno=roomno;
	}
	
	public String getRoomno(){
	  return this.roomno;
	}

	public void setHoldpeople(Long holdpeople){
	  this.holdpeople=holdpeople;
	}
	
	public Long getHoldpeople(){
	  return this.holdpeople;
	}

	public void setFloorno(Long floorno){
	  this.floorno=floorno;
	}
	
	public Long getFloorno(){
	  return this.floorno;
	}

	public void setFloorlayer(Long floorlayer){
	  this.floorlayer=floorlayer;
	}
	
	public Long getFloorlayer(){
	  return this.floorlayer;
	}

	public void setDescribe(String describe){
	  this.describe=describe;
	}
	
	public String getDescribe(){
	  return this.describe;
	}

	public void setHeadmanid(Long headmanid){
	  this.headmanid=headmanid;
	}
	
	public Long getHeadmanid(){
	  return this.headmanid;
	}

	public void setHeaddeptid(Long headdeptid){
	  this.headdeptid=headdeptid;
	}
	
	public Long getHeaddeptid(){
	  return this.headdeptid;
	}

	public void setMemo(String memo){
	  this.memo=memo;
	}
	
	public String getMemo(){
	  return this.memo;
	}
	
	public void setUsestatus(Long usestatus){
	  this.usestatus=usestatus;
	}
	
	public Long getUsestatus(){
	  return this.usestatus;
	}

	public void setInputmanid(Long inputmanid){
	  this.inputmanid=inputmanid;
	}
	
	public Long getInputmanid(){
	  return this.inputmanid;
	}

	public void setCredate(Date credate){
	  this.credate=credate;
	}
	
	public Date getCredate(){
	  return this.credate;
	}


	 public List<EOTEntity> getChildDataByFormId(String childFormId){
		return null;
	 }
	 public String[] getChildsID(){
	 	return new String[]{};
	 }
    
    public int compareTo(Object o) {
    	return 0;
    }
    
    /**
     * Nested paths are resolved through headman, headdept and inputMan, which stay null unless a
     * caller fills them in. eotstatus has no field in this class and comes from the inherited
     * setter used in the constructor.
     */
    public String[] getAllProperties(){
    	
    	return new String[]{"roomname","roomno","holdpeople","floorno","floorlayer","describe","headmanid","headdeptid","memo","eotstatus","inputmanid","credate","roomid","headman.employeeName","headman.opcode","headdept.deptName","headdept.opcode","inputMan.employeeName","roomtype"};
    }
    
	/**
	 * Compared with getAllProperties, this list adds processinstanceid, wf_status, usestatus and
	 * inputMan.employeeId. It drops inputmanid, roomtype and the headman and headdept paths.
	 */
	public String[] getllPropertiesNew(){
    	
    	return new String[]{"roomname","roomno","holdpeople","floorno","floorlayer","describe","headmanid","headdeptid","memo","eotstatus","processinstanceid","wf_status","usestatus","inputMan.employeeId","inputMan.employeeName","credate","roomid"};
    }
	public String getDescription() {
		return null;
	}
	
	
	/**
	 * entryid is a mapped column, but it appears in neither property-name list.
	 */
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
}
