/*
 * Holds one HighQuery criterion per searchable field, such as mvstaid, credate and goodsid. Each
 * criterion is created eagerly with the Java type of its value and, for references, a dotted path
 * into the associated object such as goods.goodsid. Every field starts non-null, and each setter
 * replaces the whole criterion object. getAllProperties names nine of the twelve criteria;
 * inputmanid, storageid and entryid have accessors but are left out of that list.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public  class RelieveSalestopRequQuery extends EOTEntity{
  private static final long serialVersionUID = 1L;




  /**
   * Criteria without a path, like mvstaid and credate, carry only their value type, Long or Date.
   */
  private HighQuery mvstaid= new HighQuery(Long.class);
  private HighQuery credate= new HighQuery(Date.class);
  /**
   * The second argument is a dotted path through an associated object; here inputmanid points at
   * inputMan.employeeId rather than at a property of the same name.
   */
  private HighQuery inputmanid= new HighQuery(Long.class,"inputMan.employeeId");
  private HighQuery execdate= new HighQuery(Date.class);
  private HighQuery execmanid= new HighQuery(Long.class,"execMan.employeeId");
  private HighQuery mvstareason= new HighQuery(String.class);
  private HighQuery storageid= new HighQuery(Long.class,"storage.storageid");
  private HighQuery mvtype= new HighQuery(Long.class);
  private HighQuery entryid= new HighQuery(Long.class,"entry.entryid");
  /**
   * goodsid and lotid use the same paths as the goods.goodsid and lotNumber.lotid entries in
   * RelieveSalestopRequDtl.getAllProperties.
   */
  private HighQuery goodsid= new HighQuery(Long.class,"goods.goodsid");
  private HighQuery lotid= new HighQuery(Long.class,"lotNumber.lotid");
  private HighQuery goodsstatusid= new HighQuery(Long.class,"goodsStatus.goodsstatusid");


    /**
     * Always returns 0, so every query compares equal to any object.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Returns a fresh array on each call; mvstaid comes last even though it is the first field
     * declared.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
                "credate",
                "execdate",
                "execmanid",
                "mvstareason",
                "mvtype",
                "goodsid",
                "lotid",
                "goodsstatusid",
                    "mvstaid"
                    };
    }

  public HighQuery getMvstaid() {
    return mvstaid;
  }

  public void setMvstaid(HighQuery para) {
    this.mvstaid = para;
  }


  public HighQuery getCredate() {
    return credate;
  }

  public void setCredate(HighQuery para) {
    this.credate = para;
  }


  public HighQuery getInputmanid() {
    return inputmanid;
  }

  public void setInputmanid(HighQuery para) {
    this.inputmanid = para;
  }


  public HighQuery getExecdate() {
    return execdate;
  }

  public void setExecdate(HighQuery para) {
    this.execdate = para;
  }


  public HighQuery getExecmanid() {
    return execmanid;
  }

  public void setExecmanid(HighQuery para) {
    this.execmanid = para;
  }


  public HighQuery getMvstareason() {
    return mvstareason;
  }

  public void setMvstareason(HighQuery para) {
    this.mvstareason = para;
  }


  public HighQuery getStorageid() {
    return storageid;
  }

  public void setStorageid(HighQuery para) {
    this.storageid = para;
  }


  public HighQuery getMvtype() {
    return mvtype;
  }

  public void setMvtype(HighQuery para) {
    this.mvtype = para;
  }


  public HighQuery getEntryid() {
    return entryid;
  }

  public void setEntryid(HighQuery para) {
    this.entryid = para;
  }


  public HighQuery getGoodsid() {
    return goodsid;
  }

  public void setGoodsid(HighQuery para) {
    this.goodsid = para;
  }


  public HighQuery getLotid() {
    return lotid;
  }

  public void setLotid(HighQuery para) {
    this.lotid = para;
  }


  public HighQuery getGoodsstatusid() {
    return goodsstatusid;
  }

  public void setGoodsstatusid(HighQuery para) {
    this.goodsstatusid = para;
  }


    /**
     * Always returns null; a query has no description text.
     */
    public String getDescription() {
        return null;
    }

      
}
