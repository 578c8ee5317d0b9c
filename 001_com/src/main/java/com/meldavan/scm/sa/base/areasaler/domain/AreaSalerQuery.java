/*
 * Query criteria for sales-area records. It holds one HighQuery for each plain column that can be
 * searched: the key, area, customer id, goods id, saler name, use status and entry id. Each is
 * built with the column's Java type, Long or String. Unlike AreaSaler, it has no related objects,
 * so criteria apply to the stored id columns directly.
 */
package com.meldavan.scm.sa.base.areasaler.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 销售区域信息
 */
public class AreaSalerQuery extends EOTEntity {

  private static final long serialVersionUID = 1L;

  /**
   * Criteria are created at construction, so the getters return a usable HighQuery unless a setter
   * is given null.
   */
  private HighQuery areasalerid = new HighQuery(Long.class);

  public void setAreasalerid(HighQuery areasalerid) {
    this.areasalerid = areasalerid;
  }

  public HighQuery getAreasalerid() {
    return areasalerid;
  }
  private HighQuery area = new HighQuery(Long.class);

  public void setArea(HighQuery area) {
    this.area = area;
  }

  public HighQuery getArea() {
    return area;
  }
  private HighQuery customid = new HighQuery(Long.class);

  public void setCustomid(HighQuery customid) {
    this.customid = customid;
  }

  public HighQuery getCustomid() {
    return customid;
  }
  private HighQuery goodsid = new HighQuery(Long.class);

  public void setGoodsid(HighQuery goodsid) {
    this.goodsid = goodsid;
  }

  public HighQuery getGoodsid() {
    return goodsid;
  }
  private HighQuery salername = new HighQuery(String.class);

  public void setSalername(HighQuery salername) {
    this.salername = salername;
  }

  public HighQuery getSalername() {
    return salername;
  }
  private HighQuery usestatus = new HighQuery(Long.class);

  public void setUsestatus(HighQuery usestatus) {
    this.usestatus = usestatus;
  }

  public HighQuery getUsestatus() {
    return usestatus;
  }
  private HighQuery entryid = new HighQuery(Long.class);

  public void setEntryid(HighQuery entryid) {
    this.entryid = entryid;
  }

  public HighQuery getEntryid() {
    return entryid;
  }

  public String getDescription() {
    return null;
  }

  /**
   * All query objects compare equal, so this ordering never reorders them.
   */
  public int compareTo(Object arg0) {
    return 0;
  }

  /**
   * These are flat column names, not the dotted paths AreaSaler uses. The list includes eotstatus,
   * processinstanceid and wf_status, which have no field here, and omits tfmemo, insertmemo and
   * saleropcode.
   */
  public String[] getAllProperties() {
    return new String[]
                      {
    		  "area",
    		  "customid",
    		  "goodsid",
    		  "salername",
    		  "usestatus",
    		  "eotstatus",
    		  "processinstanceid",
    		  "wf_status",
    		  "entryid",
    		  "areasalerid"
    		  
    };
  }
}
