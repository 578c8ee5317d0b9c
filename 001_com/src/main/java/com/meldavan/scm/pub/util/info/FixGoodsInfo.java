/*
 * Holds one goods line being placed or picked: the goods attributes in goodsinfo, a quantity, a
 * storage level, and the record it was resolved from, which may be a container detail, a storage
 * row or a temporary detail row. getPickrate combines storelevel with goodsinfo to choose which
 * mixing rule applies. in is a standalone helper that matches a code against a comma-separated
 * list.
 */
package com.meldavan.scm.pub.util.info;

import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import java.math.BigDecimal;

public class  FixGoodsInfo {
    public GoodsInfo goodsinfo;
    private BigDecimal goodsqty;// 货品数量
    private Long fixtype;// 根据哪个条码确定的
    /**
     * Defaults to 0, so a new instance gets the whole-piece rule from getPickrate until it is set
     * to 2; setting it to null makes getPickrate throw NullPointerException.
     */
    private Long storelevel = 0L;// 库存等级

    private StSection sthouse; //当前库存库存所在仓库
    private IORecordDetail iodtl;// 从容器明细中取的
    private Storage storage;// 从库存中取的
    private IORecordDetailTmp iodtltmp; // 从临时表取的

    // 判断 key 是否在逗号分隔的 values 中
    public boolean in(String key,   String values ){
        if (values == null){
            return false;
        }
        // Splits on bare commas with no trimming: in("2", "1,2") is true on the second item, but
        // in("2", "1, 2") is false because that item is " 2". key must be non-null whenever the
        // array has an item, or key.equals throws.
        String[] tmp = values.split(",");
        for(int i=0; i< tmp.length; i++){
            if (key.equals(tmp[i])){
                return true;
            }
        }
        return false;
    }
    public Long getPickrate(){
        // goodsinfo must be set first. Level 2 returns the scatter rule; every other level,
        // including the default 0, returns the whole-piece rule.
        if (storelevel.equals(2L)) {  // 零散
            return goodsinfo.getScatterpickrate();
        } else {      // 整件整箱
            return goodsinfo.getWholepickrate();
        }
    }
    public GoodsInfo getGoodsinfo() {
        return goodsinfo;
    }
    public void setGoodsinfo(GoodsInfo goodsinfo) {
        this.goodsinfo = goodsinfo;
    }
    public BigDecimal getGoodsqty() {
        return goodsqty;
    }
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }
    public Long getFixtype() {
        return fixtype;
    }
    public void setFixtype(Long fixtype) {
        this.fixtype = fixtype;
    }
    public Long getStorelevel() {
        return storelevel;
    }
    public void setStorelevel(Long storelevel) {
        this.storelevel = storelevel;
    }
    public StSection getSthouse() {
        return sthouse;
    }
    public void setSthouse(StSection sthouse) {
        this.sthouse = sthouse;
    }
    public Storage getStorage() {
        return storage;
    }
    public void setStorage(Storage storage) {
        this.storage = storage;
    }
    public IORecordDetail getIodtl() {
        return iodtl;
    }
    public void setIodtl(IORecordDetail iodtl) {
        this.iodtl = iodtl;
    }
    public IORecordDetailTmp getIodtltmp() {
        return iodtltmp;
    }
    public void setIodtltmp(IORecordDetailTmp iodtltmp) {
        this.iodtltmp = iodtltmp;
    }

}
