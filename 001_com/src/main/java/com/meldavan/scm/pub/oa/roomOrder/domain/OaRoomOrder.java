/*
 * Maps one row of the OA_ROOM_ORDER table: the booked room (orderroomid), the people involved
 * (ordermanid, inputmanid), planned and real start and end dates, a duration, a canswap value, a
 * memo, and on-duty staff and department ids. Only the id columns are persisted. The Employee,
 * Dept and OaRoom objects beside them are @Transient, so JPA neither loads nor saves them, and a
 * caller must fill them in to match the ids. The property lists at the end name both plain columns
 * and dotted paths into those objects, so the dotted entries have data only once the objects are
 * set.
 */
package com.meldavan.scm.pub.oa.roomOrder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

import java.math.BigDecimal;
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
@Table(name = "OA_ROOM_ORDER")
public class OaRoomOrder extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence OA_ROOM_ORDER_seq through the generator of the same
	 * name, so it stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(generator = "OA_ROOM_ORDER_seq", strategy = GenerationType.AUTO) 
	@SequenceGenerator(name = "OA_ROOM_ORDER_seq",sequenceName = "OA_ROOM_ORDER_seq") 
	private Long roomorderid;
	
	public void setRoomorderid(Long roomorderid) {
		this.roomorderid = roomorderid;
	}
	public Long getRoomorderid() {
		return roomorderid;
	}
	/**
	 * Exposes the booking key as the platform id, so an order that has not been saved yet returns
	 * null here.
	 */
	@Override
	public Long getEOTId() {
		return getRoomorderid();
	}
	@Column(name="CREDATE")
	private Date credate;
	
	@Column(name="INPUTMANID")
	private Long inputmanid;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="ENDDATE")
	private Date enddate;
	
	@Column(name="STARTDATE")
	private Date startdate;

	@Column(name="ORDERROOMID")
	private Long orderroomid;
	
	@Column(name="ORDERMANID")
	private Long ordermanid;
	
	@Column(name="REALSTARTDATE")
	private Date realstartdate;
	
	@Column(name="REALENDDATE")
	private Date realenddate;
	
	/**
	 * Nothing in this class computes this value from the start and end dates, so whoever sets
	 * those dates also sets this to keep them in step.
	 */
	@Column(name="DURATION")
	private BigDecimal duration;
	@Column(name="CANSWAP")
	private Long canswap;
	@Column(name="ENTRYID")
	private Long entryid;
	public OaRoomOrder(){

	}
	/**
	 * The EOTDefObj argument is never read; the only difference from the no-argument constructor
	 * is that the platform status is set to EOTSTATUS_NULL.
	 */
	public OaRoomOrder(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Column(name="HEADMANID")
	private Long headmanid; //值班人员Id
	@Column(name="HEADDEPTID")
	private Long headdeptid; //值班部门Id
	
	public Long getHeadmanid() {
		return headmanid;
	}
	public void setHeadmanid(Long headmanid) {
		this.headmanid = headmanid;
	}
	public Long getHeaddeptid() {
		return headdeptid;
	}
	public void setHeaddeptid(Long headdeptid) {
		this.headdeptid = headdeptid;
	}
	@Transient
	@JoinColumn(name="headmanid",referencedColumnName="employeeid")
	private Employee headman;//值班人员
	
	@Transient
	@JoinColumn(name="headdeptid",referencedColumnName="companyid")
	private Dept headdept;//值班部门	
	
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
	@Column(name="ORDERNAME")
	private String  ordername;

	public String getOrdername() {
		return ordername;
	}
	public void setOrdername(String ordername) {
		this.ordername = ordername;
	}
	public Date getRealstartdate() {
		return realstartdate;
	}
	public void setRealstartdate(Date realstartdate) {
		this.realstartdate = realstartdate;
	}
	public Date getRealenddate() {
		return realenddate;
	}
	public void setRealenddate(Date realenddate) {
		this.realenddate = realenddate;
	}
	public BigDecimal getDuration() {
		return duration;
	}
	public void setDuration(BigDecimal duration) {
		this.duration = duration;
	}
	public Long getCanswap() {
		return canswap;
	}
	public void setCanswap(Long canswap) {
		this.canswap = canswap;
	}
	/**
	 * Like headman, these three references are not persisted, and nothing here ties them to
	 * ordermanid, orderroomid or inputmanid, so setting an id leaves the object unchanged and the
	 * reverse.
	 */
	@Transient
	@JoinColumn(name="ordermanid",referencedColumnName="employeeid")
	private Employee orderman;
	
	@Transient
	@JoinColumn(name="orderroomid",referencedColumnName="roomid")
	private OaRoom oaRoom;
	
	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;

	public Employee getOrderman() {
		return orderman;
	}
	public void setOrderman(Employee orderman) {
		this.orderman = orderman;
	}
	public OaRoom getOaRoom() {
		return oaRoom;
	}
	public void setOaRoom(OaRoom oaRoom) {
		this.oaRoom = oaRoom;
	}
	
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Overrides a setter declared by a supertype, so platform code that sets the use status writes
	 * straight into the USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setOrderroomid(Long orderroomid) {
		this.orderroomid = orderroomid;
	}
	public Long getOrderroomid() {
		return orderroomid;
	}
	public void setOrdermanid(Long ordermanid) {
		this.ordermanid = ordermanid;
	}
	public Long getOrdermanid() {
		return ordermanid;
	}
	

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The dotted paths such as oaRoom.roomname and headman.employeeName go through the transient
	 * references, so they yield data only after those references are filled in.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
		"credate","inputmanid","usestatus","memo","enddate","startdate",
		"orderroomid","ordermanid","roomorderid","inputMan.employeeName","orderman.employeeName","oaRoom.roomname","oaRoom.roomno","realstartdate",
		"realenddate","duration","canswap","ordername","headdept.deptName","headman.employeeName","headmanid","headdeptid"
				};
	}

	/**
	 * This list also names wf_status, processinstanceid and eotstatus, which are not fields of
	 * this class. It leaves out the real dates, duration, canswap, ordername, the on-duty fields
	 * and the orderman and oaRoom paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"credate","inputMan.employeeId","inputMan.employeeName","usestatus","wf_status","processinstanceid","eotstatus","memo","enddate",
				"startdate","orderroomid","ordermanid","roomorderid"
				};
	}
	public String getDescription() {
		return null;
	}
	/**
	 * ENTRYID is mapped and has accessors, but it appears in neither property list.
	 */
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

}
