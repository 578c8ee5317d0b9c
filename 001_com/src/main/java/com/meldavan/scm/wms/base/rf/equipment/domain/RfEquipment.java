/*
 * JPA entity mapped to the wms_device_def table, with a sequence-generated deviceid and plain
 * columns for the device's descriptive fields, use status and warehouse id. It also takes part in
 * the EOTEntity parent/child scheme under the single child form id "rfEquipmentDtl".
 * distributeChild copies the child rows from getChilds() into the in-memory rfEquipmentDtls list
 * before handing over to the parent class, and getChildDataByFormId hands that same list back out.
 * The detail list is never filled from the database by this mapping, so it holds only what
 * distributeChild or setRfEquipmentDtls put there.
 */
package com.meldavan.scm.wms.base.rf.equipment.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "wms_device_def")
public class RfEquipment extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The identifier is drawn from the wms_device_def_seq database sequence when the entity is
	 * saved, so it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="wms_device_def_seq")
    @SequenceGenerator(name="wms_device_def_seq",sequenceName="wms_device_def_seq")
	private Long deviceid;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "DEVTYPE")
	private Long devtype;

	@Column(name = "LADDRMODEL")
	private String laddrmodel;

	@Column(name = "DEVMOD")
	private String devmod;

	@Column(name = "DEVSTANDARD")
	private String devstandard;

	@Column(name = "FACTROY")
	private String factroy;

	@Column(name = "DEVNAME")
	private String devname;

	public Long getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(Long deviceid) {
		this.deviceid = deviceid;
	}
	
	public RfEquipment() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is not read; this constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public RfEquipment(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getDevtype() {
		return devtype;
	}

	public void setDevtype(Long devtype) {
		this.devtype = devtype;
	}

	public String getLaddrmodel() {
		return laddrmodel;
	}

	public void setLaddrmodel(String laddrmodel) {
		this.laddrmodel = laddrmodel;
	}

	public String getDevmod() {
		return devmod;
	}

	public void setDevmod(String devmod) {
		this.devmod = devmod;
	}

	public String getDevstandard() {
		return devstandard;
	}

	public void setDevstandard(String devstandard) {
		this.devstandard = devstandard;
	}

	public String getFactroy() {
		return factroy;
	}

	public void setFactroy(String factroy) {
		this.factroy = factroy;
	}

	public String getDevname() {
		return devname;
	}

	public void setDevname(String devname) {
		this.devname = devname;
	}


	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Transient
	@OneToMany(mappedBy="rfEquipment",fetch = FetchType.LAZY)
	private List<RfEquipmentDtl> rfEquipmentDtls = new ArrayList<RfEquipmentDtl>();
	
	@Deprecated
	public List<RfEquipmentDtl> getRfEquipmentDtls() {
		return rfEquipmentDtls;
	}

	@Deprecated
	public void setRfEquipmentDtls(List<RfEquipmentDtl> rfEquipmentDtls) {
		this.rfEquipmentDtls = rfEquipmentDtls;
	}
	
	/**
	 * Only "rfEquipmentDtl" returns the detail list; any other id, null included, returns null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
	
	if ("rfEquipmentDtl".equals(childFormId)){
		List detailsData = getRfEquipmentDtls();
		return detailsData;
	}
	else{
		return null;
	}
	}
	
	/**
	 * The one child form id that getChildDataByFormId and distributeChild recognise.
	 */
	public String[] getChildsID() {
		return new String[] { "rfEquipmentDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// May be null when getChilds() has no entry for this form id; the early return below
		// handles that.
		List list = (List) this.getChilds().get(childFormId);
	
if ("rfEquipmentDtl".equals(childFormId)){
	List<RfEquipmentDtl> detailsData = getRfEquipmentDtls();
	
	// Guarantees a non-null list to add into even after setRfEquipmentDtls(null).
	if(detailsData==null) {
		detailsData = new ArrayList<RfEquipmentDtl>();
		setRfEquipmentDtls(detailsData);
	}
	
	// nothing to distribute: skip the parent handling as well
	if(list==null || list.size()<=0 )
	{
		return;
	}
		
	// Items already in the list, found by equals through contains, are removed and a deep clone is
	// appended, so they move to the end. With details [a, b] and incoming [b, c], the result is
	// [a, b', c], where b' is the clone of b.
	for(int i=0;i<list.size();i++)
	{
		if(detailsData.contains((RfEquipmentDtl) list.get(i))){
			try {
				EOTEntity entity=((RfEquipmentDtl) list.get(i)).deepClone();
				detailsData.remove((RfEquipmentDtl) list.get(i));
		        detailsData.add((RfEquipmentDtl) entity);
				continue;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		detailsData.add((RfEquipmentDtl) list.get(i));
	}
	 
}
        // Any other form id skips the block above and goes straight to the parent handling.
        super.distributeChild(childFormId);
       
	}

	/**
	 * Always returns 0, so every instance compares as equal to any other object.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the property names and dotted paths this entity reports; getllPropertiesNew returns
	 * the same entries in the same order.
	 */
	@Override
	public  String[] getAllProperties() {
		return new String[] {
				"memo", 
				"devtype", 
				"laddrmodel", 
				 
				"devmod", 
				"devstandard", 
				"factroy", 
				"devname",
				"warehouse.warehid",
				"warehouse.warehname",
				"warehouse.warehopcode",
				"eotstatus",
				"usestatus",
				"deviceid" 
		};
	}
	public  String[] getllPropertiesNew() {
		return new String[] {
				"memo", 
				"devtype", 
				"laddrmodel", 
				 
				"devmod", 
				"devstandard", 
				"factroy", 
				"devname",
				"warehouse.warehid",
				"warehouse.warehname",
				"warehouse.warehopcode",
				"eotstatus",
				"usestatus",
				"deviceid" 
				};
	}
	
	public String getDescription() {

		return null;
	}

	/* warehid */
	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}
	public Long getWarehid() {
		return warehid;
	}

	@Column
	private Long warehid;
	
}
