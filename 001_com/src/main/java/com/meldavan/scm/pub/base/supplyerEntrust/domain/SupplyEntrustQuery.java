/*
 * Holds the search criteria for SupplyEntrust, one HighQuery per searchable column, each typed as
 * Long to match the entity's id and status fields. getAllProperties names these criteria together
 * with status and workflow properties.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class SupplyEntrustQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
    /**
     * Each criterion is created when the object is built, so the getters return null only if a
     * setter was given null.
     */
    private  HighQuery id = new HighQuery(java.lang.Long.class);

    public void setId(HighQuery id){
        this.id=id;
    }
    public HighQuery getId(){
        return this.id;
    }


    private  HighQuery supplyid = new HighQuery(java.lang.Long.class);

    public void setSupplyid(HighQuery supplyid){
        this.supplyid=supplyid;
    }
    public HighQuery getSupplyid(){
        return this.supplyid;
    }


    private  HighQuery goodsid = new HighQuery(java.lang.Long.class);

    public void setGoodsid(HighQuery goodsid){
        this.goodsid=goodsid;
    }
    public HighQuery getGoodsid(){
        return this.goodsid;
    }


    private  HighQuery usestatus = new HighQuery(java.lang.Long.class);

    public void setUsestatus(HighQuery usestatus){
        this.usestatus=usestatus;
    }
    public HighQuery getUsestatus(){
        return this.usestatus;
    }

    @Override
    public String[] getAllProperties() {
        // eotstatus, processinstanceid and wf_status have no HighQuery field here, unlike the
        // other entries.
        String[] attrNames={"supplyid","goodsid","usestatus",

                "eotstatus","processinstanceid","wf_status","id"
        };
        return attrNames;
    }

    public String getDescription() {
        return null;
    }

    public int compareTo(Object o) {
        return 0;
    }

}
