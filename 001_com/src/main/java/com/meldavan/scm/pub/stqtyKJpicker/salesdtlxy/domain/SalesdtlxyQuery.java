/*
 * Holds query criteria that mirror the Salesdtlxy columns. Each field is a HighQuery built for the
 * Java type of the matching entity column (Long for ids, String for names and lot number,
 * BigDecimal for quantity), so a query form can keep one typed condition per column.
 * getAllProperties lists the same names in the same order as the entity, which keeps criteria and
 * entity properties aligned by name.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
* <br>
* {@inheritDoc}
* 固定属性查询的动作
*
* @see com.meldavan.platform.base.EOTEntity
*/

public class SalesdtlxyQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion starts as a new object, so the getters return null only after a setter has
	 * been given null.
	 */
	private HighQuery salesdtlid = new HighQuery(Long.class);
	/**
	 * A setter replaces the whole criterion object instead of changing the condition held inside
	 * it.
	 */
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public HighQuery getSalesdtlid() {
		return this.salesdtlid;
	}
  /** 
   * 业务员名称
   */
	private HighQuery employeename = new HighQuery(String.class);
	public void setEmployeename(HighQuery employeename){
        this.employeename = employeename ;
     }
	public HighQuery getEmployeename(){
	   return this.employeename ;
     }
  /** 
   * 商品ID
   */
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid){
        this.goodsid = goodsid ;
     }
	public HighQuery getGoodsid(){
	   return this.goodsid ;
     }
  /** 
   * 批号
   */
	private HighQuery lotno = new HighQuery(String.class);
	public void setLotno(HighQuery lotno){
        this.lotno = lotno ;
     }
	public HighQuery getLotno(){
	   return this.lotno ;
     }
  /** 
   * 商品数量
   */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	public void setGoodsqty(HighQuery goodsqty){
        this.goodsqty = goodsqty ;
     }
	public HighQuery getGoodsqty(){
	   return this.goodsqty ;
     }
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid){
        this.entryid = entryid ;
     }
	public HighQuery getEntryid(){
	   return this.entryid ;
     }

    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // This list must stay in step with Salesdtlxy.getAllProperties, because the two classes
        // describe the same columns.
        return new String[]{"employeename", "goodsid", "lotno", "goodsqty", "entryid", "wf_status", "processinstanceid",
               "eotstatus", "salesdtlid"};
    }

    /**
     * @see com.meldavan.platform.base.EOTEntity#getDescription()
     */
	public String getDescription() {
        return null;
    }
}
