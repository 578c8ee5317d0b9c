/*
 * Maps a row of retail_svcard_type_def: one card type with its input method, use status, valid
 * period and the unit of that period, and a type name, keyed by a sequence-generated svcardtypeid.
 * The platform works with the entity through the field names that getAllProperties lists.
 * CardTypeSearch reuses this mapping unchanged, and CardTypeQuery holds one filter condition for
 * each of these columns.
 */
package com.meldavan.scm.retail.base.cardtype.domain;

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

/**
 * 积分卡类型定义 (retail_svcard_type_def)
 */
@Entity
@Table(name = "retail_svcard_type_def")
public class CardType extends EOTEntity{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from retail_svcard_type_def_seq when the entity is persisted, so it is null on a
	 * fresh instance.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="retail_svcard_type_def_seq")  
    @SequenceGenerator(name="retail_svcard_type_def_seq",sequenceName="retail_svcard_type_def_seq")
    private Long svcardtypeid; 
    
    public Long getSvcardtypeid() {
		return svcardtypeid;
	}

	public void setSvcardtypeid(Long svcardtypeid) {
		this.svcardtypeid = svcardtypeid;
	}

	public CardType(){
	}

	/**
	 * The argument is not used; only the status is set to EOTSTATUS_NULL.
	 */
	public CardType(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	} 

	
	/**
	 * 属性inputmethod: 录入方式
	 */
	@Column (name = "INPUTMETHOD")
	private Long inputmethod;
	
	/**
	 * 属性usestatus: 使用状态
	 */
	@Column (name = "USESTATUS")
	private Long usestatus;
	
	/**
	 * 属性periodunit: 期间单位
	 */
	@Column (name = "PERIODUNIT")
	private String periodunit;
	
	/**
	 * 属性validperiod: 卡的有效期间
	 */
	@Column (name = "VALIDPERIOD")
	private Long validperiod;
	
	/**
	 * 属性typename: 类型名称
	 */
	@Column (name = "TYPENAME")
	private String typename;
	
	
	public Long getInputmethod() {
		return inputmethod;
	}

	public void setInputmethod(Long inputmethod) {
		this.inputmethod = inputmethod;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so a status set through an EOTEntity reference is stored in
	 * this class's USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getPeriodunit() {
		return periodunit;
	}

	public void setPeriodunit(String periodunit) {
		this.periodunit = periodunit;
	}

	public Long getValidperiod() {
		return validperiod;
	}

	public void setValidperiod(Long validperiod) {
		this.validperiod = validperiod;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists every mapped field, with the key last; a field left out here is not among the
		// names this entity reports.
		return new String[]{"inputmethod","usestatus","periodunit","validperiod","typename","svcardtypeid"};
	}

  public String[] getllPropertiesNew() {
    // Same names as getAllProperties, kept in the same order, so the two arrays must change
    // together.
    return new String[] {"inputmethod","usestatus","periodunit","validperiod","typename","svcardtypeid"};
  }
  
	public String getDescription() {
		return null;
	}
	
	
}
