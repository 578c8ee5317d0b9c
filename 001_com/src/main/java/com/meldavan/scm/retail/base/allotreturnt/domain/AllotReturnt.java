/*
 * Maps one row of gpcs_allot_returntosupply, which pairs a placereturndtlid with a
 * placesupplydtlid under a sequence-generated allotid. The platform works with the entity through
 * the property names that getAllProperties returns, so each name there must spell a field of this
 * class exactly.
 */
package com.meldavan.scm.retail.base.allotreturnt.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "gpcs_allot_returntosupply")
public class AllotReturnt extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from the gpcs_allot_returntosupply_seq sequence, so it stays null on a new
	 * instance until the entity is persisted.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="gpcs_allot_returntosupply_seq")  
    @SequenceGenerator(name="gpcs_allot_returntosupply_seq",sequenceName="gpcs_allot_returntosupply_seq")
    private Long allotid; 

    public Long getAllotid() {
		return allotid;
	}

	public void setAllotid(Long allotid) {
		this.allotid = allotid;
	}

	public AllotReturnt(){
	}

	/**
	 * The argument is not used; this constructor only marks the new entity with EOTSTATUS_NULL.
	 */
	public AllotReturnt(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	} 

	
	/**
	 * 属性placereturndtlid: 归集单id表头
	 */
	@Column(name="PLACERETURNDTLID")
	private Long placereturndtlid;
	
	/**
	 * 属性placesupplydtlid: 配货单id表头
	 */
	@Column(name="PLACESUPPLYDTLID")
	private Long placesupplydtlid;
	

	
	public Long getPlacereturndtlid() {
		return placereturndtlid;
	}

	public void setPlacereturndtlid(Long placereturndtlid) {
		this.placereturndtlid = placereturndtlid;
	}

	public Long getPlacesupplydtlid() {
		return placesupplydtlid;
	}

	public void setPlacesupplydtlid(Long placesupplydtlid) {
		this.placesupplydtlid = placesupplydtlid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"placereturndtlid","placesupplydtlid","allotid"};
	}

  /**
   * Returns the same names in the same order as getAllProperties, so a new column has to be added
   * to both arrays.
   */
  public String[] getllPropertiesNew() {
    return new String[] {"placereturndtlid","placesupplydtlid","allotid"};
  }
  
	public String getDescription() {
		return null;
	}
	
	
}
