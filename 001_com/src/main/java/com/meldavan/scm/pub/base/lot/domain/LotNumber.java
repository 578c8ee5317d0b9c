/*
 * Maps a lot-number record to the bms_lot_def table. The identifier and most columns come from
 * SuperLotNumber; this class adds CHECKCODE. The inputMan and goods references are marked
 * @Transient, so JPA does not persist them; the persisted links are the inputmanid and goodsid
 * columns in the superclass. getAllProperties repeats the superclass list plus checkcode, and its
 * dotted entries read through those two references.
 */
package com.meldavan.scm.pub.base.lot.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * LotNumber entity.
 */
@Entity
@Table(name = "bms_lot_def")
public class LotNumber extends SuperLotNumber {
	
	private static final long serialVersionUID = 1L;

	
	
	@Column(name ="CHECKCODE")
	private String checkcode;

	public LotNumber() {
		super();
	}

	public LotNumber(Long lotid) {
		this.setLotid(lotid);
	}

	
	/**
	 * The EOTDefObj argument is not read; only the status is reset to EOTConstant.EOTSTATUS_NULL.
	 */
	public LotNumber(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	 
	public String getCheckcode() {
		return checkcode;
	}
	
	public void setCheckcode(String e_checkcode) {
		this.checkcode = e_checkcode;
	}

	
	  /**
	   * Every pair compares equal, so sorting a list of lots leaves its order unchanged.
	   */
	  @Override
	  public int compareTo(Object o)
	  {
	    return 0;
	   }

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * @deprecated
	 * @see #getInputmanid()
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * @deprecated
	 * @see #setInputmanid(Long)
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * @deprecated
	 * @see #getGoodsid()
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	/**
	 * @deprecated
	 * @see #setGoodsid(Long)
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	

	 /**
	  * The inputMan.* and goods.* entries are read through the two transient references above.
	  */
	 @Override
	 public String[] getAllProperties()
    {
        return new String[] { 
		"checkno","conservedate","credate","inputMan.employeeId","inputMan.employeeName","memo","registdocno","approvedocno","lotsortno","invaliddate","proddate","goods.goodsid","goods.goodsname","goods.opcode","killlotno","lotno","printset","checknomemo","killdate","factoryname","lotid","checkcode"};
    }
	 
	 @Override
	 public java.lang.String getDescription()
	    {
	        return null;
	    }


}
