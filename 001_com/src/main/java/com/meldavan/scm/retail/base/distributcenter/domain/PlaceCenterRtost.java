/*
 * Maps a GPCS_PLACECENTERTOST row linking a distribution center to one storage, keyed by a
 * sequence-generated placecentertostid. Each link is held twice: as the plain storageid and
 * placecenterid fields, and as Storage and DistributCenter object fields joined on those same
 * columns. getAllProperties names values inside the object fields through dotted paths such as
 * storage.storagename. These rows are what DistributCenter exposes under the placeCenterRtost form
 * id.
 */
package com.meldavan.scm.retail.base.distributcenter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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

/**
 * 配货层级下配送门店清单子表 (GPCS_PLACECENTERTOST)
 */
@Entity
@Table(name = "GPCS_PLACECENTERTOST")
public class PlaceCenterRtost extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 属性: 主键ID
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="GPCS_PLACECENTERTOST_seq")  
    @SequenceGenerator(name="GPCS_PLACECENTERTOST_seq",sequenceName="GPCS_PLACECENTERTOST_seq")
    private Long placecentertostid; 

    public Long getPlacecentertostid() {
		return placecentertostid;
	}

	public void setPlacecentertostid(Long placecentertostid) {
		this.placecentertostid = placecentertostid;
	}

	public PlaceCenterRtost(){
	}

	/**
	 * The argument is not used; only the status is set to EOTSTATUS_NULL.
	 */
	public PlaceCenterRtost(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

							
	/**
	 * 配货层级下配送门店清单子表关联的仓库
	 */
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="STORAGEID",referencedColumnName="storageid")
	private Storage storage;
	
	/**
	 * storage starts null, unlike distributCenter, so it has no value until setStorage is called.
	 */
	@Deprecated
	public Storage getStorage() {
	    return this.storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
	    this.storage = storage;
	}
	/**
	* 关联的 {@link DistributCenter }，通过外键实现。
	*/
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "placecenterid", referencedColumnName = "placecenterid")
	private DistributCenter distributCenter = new DistributCenter();

	/**
	* 获得关联的 {@link DistributCenter }，通过外键实现，内建方法，请不要修改。
	* @return 关联的 {@link DistributCenter }
	*/
	@Deprecated
	public DistributCenter getDistributCenter() {
	    // Returns the empty DistributCenter created with this object until setDistributCenter
	    // replaces it. The distributCenter.placecenterid path in getAllProperties names this
	    // object's value, not the placecenterid field below.
	    return this.distributCenter;
	}

	@Deprecated
	public void setDistributCenter(DistributCenter distributCenter) {
	    this.distributCenter = distributCenter;
	}
	
	/**
	 * A plain copy of the STORAGEID join key. setStorage does not update it, and setStorageid does
	 * not update storage.
	 */
	@Column
	private Long storageid;

	/**
	 * Likewise set independently of distributCenter and its placecenterid.
	 */
	@Column
	private Long placecenterid;

	
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"storage.storageid","storage.opcode","storage.storagename","distributCenter.placecenterid","placecentertostid"};
	}
	
	public String getDescription() {
		return null;
	}


	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}


	public Long getStorageid() {
		return storageid;
	}


	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}


	public Long getPlacecenterid() {
		return placecenterid;
	}
}
