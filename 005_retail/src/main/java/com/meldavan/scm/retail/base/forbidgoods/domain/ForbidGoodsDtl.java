/*
 * Maps one row of GPCS_FORBID_REQGOODS, which links a goods id to a place point id and carries a
 * memo, keyed by a sequence-generated forbidid. The goods is also held as a Goods object on the
 * same goodsid column, set separately from the raw id. The entity has no child forms and offers
 * two property-name lists, of which getAllProperties is the longer.
 */
package com.meldavan.scm.retail.base.forbidgoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 终端禁销商品明细
 *
 */
@Entity
@Table(name = "GPCS_FORBID_REQGOODS")
public class ForbidGoodsDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, assigned from the sequence GPCS_FORBID_REQGOODS_seq when a new row is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator= "GPCS_FORBID_REQGOODS_seq")
	@SequenceGenerator(name = "GPCS_FORBID_REQGOODS_seq", sequenceName = "GPCS_FORBID_REQGOODS_seq")
	private Long forbidid;

	@Column(name = "MEMO")
	private String memo;
	
    public Long getForbidid() {
		return forbidid;
	}
	public void setForbidid(Long forbidid) {
		this.forbidid = forbidid;
	}
	
	public ForbidGoodsDtl() {
	}
	
	public ForbidGoodsDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid", referencedColumnName= "goodsid")
    private Goods goods;
    
    
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
    public void setMemo(String memo){
		this.memo = memo;
	}
    public String getMemo(){
		return this.memo;
	}
    
    @Column(name="GOODSID")
    private Long goodsid;
    public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}
    public Long getGoodsid(){
		return this.goodsid;
	}
    
    /**
     * Stored PLACEPOINTID value linking this row to a ForbidGoods record's placepointid.
     */
    @Column(name="PLACEPOINTID")
	private Long placepointid;
    
    public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
    public Long getPlacepointid() {
		return placepointid;
	}
    
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns a new empty array, matching getChildDataByFormId, which answers null for every id.
	 */
	public String[] getChildsID() {
		String[] childs = { };
		return childs;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Starts with wf_status, processinstanceid and eotstatus, which are not declared in this
		// class, before its own goods paths and columns.
		String[] property = {
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.goodsunit",
				"goods.goodstype",
				"memo",
				"goodsid",
				"placepointid",
				"forbidid"
		} ;
		return property;
	}
	
	/**
	 * Shorter list than getAllProperties: it has no goodsid, goods.goodsunit or goods.goodstype,
	 * and memo comes before the goods paths.
	 */
	public String[] getllPropertiesNew() {
		String[] property = {
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"memo",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"placepointid",
				"forbidid"
		} ;
		return property;
	}
	
	public String getDescription() {
		return null;
	}
}
