/*
 * JPA entity mapped to table GSP_TRANSCONTROL_RECORD. It holds a transport record's delivery date,
 * addresses, carrier, vehicle number, route ids, quantity and several related ids stored as plain
 * Long columns. The Entry and Employee objects are @Transient, so Hibernate neither loads nor
 * stores them: only the id columns entryid, entrustid and drivermanid are persisted, and the
 * object fields stay null unless some caller sets them. getAllProperties exposes flat names plus
 * dotted paths into those objects, and getllPropertiesNew is a shorter variant of that list.
 */
package com.meldavan.scm.gsp.report.transrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "GSP_TRANSCONTROL_RECORD")
public class TransRecord extends EOTEntity {


    private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the database sequence GSP_TRANSCONTROL_RECORD_seq through the named
	 * generator, and stays null until the record is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GSP_TRANSCONTROL_RECORD_seq")
    @SequenceGenerator(name = "GSP_TRANSCONTROL_RECORD_seq", sequenceName = "GSP_TRANSCONTROL_RECORD_seq")
    private Long trid;

	@Column(name = "DELIVERDATE")
	private Date deliverdate;

	@Column(name = "SHIPPINGADDRESS")
	private String shippingaddress;

	@Column(name = "RECEIVENAME")
	private String receivename;

	@Column(name = "RECEIVEADDRESS")
	private String receiveaddress;

	@Column(name = "SOURCEID")
	private Long sourceid;

	@Column(name = "COMEFROM")
	private Long comefrom;

	@Column(name = "TRANSMETHOD")
	private Long transmethod;

	@Column(name = "ENTRUSTID")
	private Long entrustid;

	@Column(name = "CARRIERNAME")
	private String carriername;

	@Column(name = "CARNO")
	private String carno;

	@Column(name = "ROADID")
	private Long roadid;
	
	@Column(name = "ROADDTLID")
	private Long roaddtlid;

	@Column(name = "UNITQTY")
	private BigDecimal unitqty;

	@Column(name = "ENTRYID")
	private Long entryid;

    @Transient
    @JoinColumn(name = "entryid")
    private Entry entry;
    
    /**
     * Not persisted either. Setting employee leaves entrustid untouched, and entrustid is what
     * gets stored.
     */
    @Transient
    @JoinColumn(name = "entrustid")
    private Employee employee;

    @Column(name = "drivermanid")
    private Long drivermanid;

    @Transient
    @Fetch(FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "drivermanid", referencedColumnName = "employeeId")
    private Employee driverMan;


	@Override
	public String getDescription() {
		return null;
	}

	public Long getTrid() {

		return trid;
	}

	public void setTrid(Long trid) {
		this.trid = trid;
	}

	/**
	 * Declares no child data. Every form id gets null, while getChildsID gives an empty array
	 * rather than null.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;
	}

	@Override
	public String[] getChildsID() {

		return new String[0];
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Mixes eotstatus, processinstanceid and wf_status, which are not declared in this class, with
	 * dotted paths through the transient entry, employee and driverMan objects. drivermanid itself
	 * is not listed.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[]{"deliverdate", "shippingaddress", "receivename", "receiveaddress", "sourceid", "comefrom", "transmethod", "entrustid", "carriername", "carno", "roadid", "unitqty", "entryid", "eotstatus", "processinstanceid", "wf_status", "trid","entry.entryname", "employee.employeeName","roaddtlid","driverMan.employeeName","driverMan.employeeId"};
	  }

	/**
	 * Unlike getAllProperties, this list has entry.entryid but not entryid. It also omits
	 * roaddtlid, employee and driverMan.
	 */
	public String[] getllPropertiesNew() {
		  return new String[]{"deliverdate", "shippingaddress", "receivename", "receiveaddress", "sourceid", "comefrom", "transmethod", "entrustid", "carriername", "carno", "roadid", "unitqty", "entry.entryname", "entry.entryid", "eotstatus", "processinstanceid", "wf_status", "trid"};
	}

    /**
     * Hibernate needs this no-argument constructor to create instances when it reads rows.
     */
    public TransRecord() {
		super();
	}

	/**
	 * Unlike the no-argument constructor, this one sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public TransRecord(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    public Employee getDriverMan() {
        return driverMan;
    }

    public void setDriverMan(Employee driverMan) {
        this.driverMan = driverMan;
    }

    public Long getDrivermanid() {
        return drivermanid;
    }

    public void setDrivermanid(Long drivermanid) {
        this.drivermanid = drivermanid;
    }

    public Long getRoaddtlid() {
		return roaddtlid;
	}

	public void setRoaddtlid(Long roaddtlid) {
		this.roaddtlid = roaddtlid;
	}

	public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

	public void setDeliverdate(Date deliverdate) {
		this.deliverdate = deliverdate;
	}
	public Date getDeliverdate(){
		return deliverdate;
	}
	public void setShippingaddress(String shippingaddress) {
		this.shippingaddress = shippingaddress;
	}
	public String getShippingaddress(){
		return shippingaddress;
	}
	public void setReceivename(String receivename) {
		this.receivename = receivename;
	}
	public String getReceivename(){
		return receivename;
	}
	public void setReceiveaddress(String receiveaddress) {
		this.receiveaddress = receiveaddress;
	}
	public String getReceiveaddress(){
		return receiveaddress;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public Long getSourceid(){
		return sourceid;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public Long getComefrom(){
		return comefrom;
	}
	public void setTransmethod(Long transmethod) {
		this.transmethod = transmethod;
	}
	public Long getTransmethod(){
		return transmethod;
	}
	/**
	 * Only the id is stored; the transient employee object is not updated to match.
	 */
	public void setEntrustid(Long entrustid) {
		this.entrustid = entrustid;
	}
	public Long getEntrustid(){
		return entrustid;
	}
	public void setCarriername(String carriername) {
		this.carriername = carriername;
	}
	public String getCarriername(){
		return carriername;
	}
	public void setCarno(String carno) {
		this.carno = carno;
	}
	public String getCarno(){
		return carno;
	}
	public void setRoadid(Long roadid) {
		this.roadid = roadid;
	}
	public Long getRoadid(){
		return roadid;
	}
	public void setUnitqty(BigDecimal unitqty) {
		this.unitqty = unitqty;
	}
	public BigDecimal getUnitqty(){
		return unitqty;
	}
	/**
	 * Changing the id leaves any previously set entry object as it was.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid(){
		return entryid;
	}

}
