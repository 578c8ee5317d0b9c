/*
 * Moves asset records between userstate values 1 (temporary), 2 (formal) and 3 (scrapped), and
 * assigns asset numbers along the way. Each transition method follows the same steps. It locks the
 * asset row with a select ... for update, reloads the asset by primary key, checks its state on
 * that database copy, sets the new state and writes it back through the dao. setassestsno builds
 * numbers of the form opcode-NNNN from the detail type's opcode and the highest four-digit suffix
 * among formal assets of that detail type. The class-level transaction keeps every row lock until
 * the call commits.
 */
package com.meldavan.scm.pub.oa.assets.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;
import com.meldavan.scm.pub.service.PubService;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("assestsService")
@Transactional
public class AssestsService extends PubService {
    Logger logger = Logger.getLogger(AssestsService.class); // 获取日志实例

    /**
     * Injected through setDao under the qualifier assestsDao; it stays null until Spring calls the
     * setter.
     */
    private EOTDao dao; // 数据访问对象

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("assestsDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Generic entry point. It casts the entity to Assests, which throws ClassCastException for any
     * other type, then runs the typed confirm. It returns params unchanged, so the updated asset
     * is not put into the map.
     */
    public Map confirm(EOTEntity entity, Map params) throws Exception { // confirm方法用于确认某个物品
        Assests assests = (Assests) entity;
        confirm(assests); // confirm方法内部调用了另一个confirm方法

        return params;
    }

    public Assests confirm(Assests assests) throws Exception {
        Long id = assests.getAssetsid();
        // The result is discarded; the query only takes the row lock, which lasts until the
        // transaction ends.
        String sql = "select * from oa_assets where assetsid=" + id + " for update ";
        getDao().executeSelect(sql); // 锁定要确认的物品记录
        // The caller's object is replaced by the stored row, so the state check and the update use
        // database values and drop any unsaved edits on the passed object.
        assests = (Assests) getDao().findByPK(Assests.class, "assetsid", id); // 根据主键重新读取物品
        Long dbstate = assests.getUserstate(); // 获取物品状态。如果状态为1，表示暂时状态。

        if (dbstate != null && dbstate.longValue() == 1) {
            // The number is computed while this asset is still state 1, so it is not counted among
            // the formal assets being scanned.
            String assestsno = setassestsno(assests);
            assests.setAssetsno(assestsno);
            assests.setUserstate(2L);
            Long apackeid = assests.getUserempid();
            Long hold = assests.getCanloan();
        } else if (dbstate.longValue() == 2) {
            throw new EOTException("此条数据已经是正式状态");
        }
        // Runs for every state that does not throw; a state other than 1 or 2 is written back
        // unchanged.
        getDao().update(assests); // 将物品更新到数据库中
        return assests;
    }

    /**
     * Returns the next number but does not store it; callers set it on the asset.
     */
    public String setassestsno(Assests assests) throws Exception { // setassestsno方法用于为物品设置资产编号


        String assestsno = "";
        Long astypedtlid = assests.getAstypedtlid(); // 获取物品类型明细ID
        // The detail type must exist, because its opcode becomes the number prefix.
        AstypeDtl astypeDtl = (AstypeDtl) dao.findByPK(AstypeDtl.class, "astypedtlid", astypedtlid); // 明细表
        String astypedtlopcode = astypeDtl.getAsdtlopcode();

        EOTMap eotmap = new EOTMap(); // EOTMap是一个自定义映射类型，用于在查询中传递值
        eotmap.put("astypedtlid", astypedtlid);
        eotmap.put("usestate", 2L);


        // Locks every formal asset of the same detail type until commit, while their numbers are
        // read.
        String sql = "select * from OA_ASSETS where astypedtlid=:astypedtlid and userstate=:usestate for update";
        List<EOTMap> selectsize = dao.executeSelect(sql, eotmap);//根据给定条件查询物品列表 并将结果存储在selectsize中。
        if (selectsize != null && selectsize.size() != 0) {
            EOTMap assestsfirst = selectsize.get(0); // 取第一条物品记录
            String firstassestsno = assestsfirst.getString("assetsno");// 第一条物品的资产编号
            int firstlength = firstassestsno.length();
            // Takes the last four characters as a decimal suffix. A number shorter than four
            // characters, or a non-digit suffix, throws.
            String backFirstAssetsnoString = firstassestsno.substring(firstlength - 4, firstlength);
            Long backFirstAssetsno = Long.valueOf(backFirstAssetsnoString);//将获取到的物品资产编号的后四位字符串转换为长整型数字。这里将字符串转换为长整型是为了后续计算使用
            Long nextAssetsno = backFirstAssetsno;//将第一个物品的资产编号的后四位数字保存到nextAssetsno变量中。这个变量将用于后续的比较
            // Finds the largest suffix. For example, 0003, 0007 and 0005 give 7, the next value is
            // 8, and the result is opcode-0008.
            for (int i = 1; i < selectsize.size(); i++) {//循环遍历物品列表中的其余物品，获取每个物品的资产编号的后四位数字，并与nextAssetsno进行比较。
                EOTMap assestsnext = selectsize.get(i);
                String iassestsno = assestsnext.getString("assetsno");
                int ilength = iassestsno.length();
                String backIAssetsnoString = iassestsno.substring(ilength - 4, ilength);
                Long backIAssetsno = Long.valueOf(backIAssetsnoString);
                if (backIAssetsno > nextAssetsno) {
                    nextAssetsno = backIAssetsno;
                }
            }
            Long nextAssetsno1 = nextAssetsno + 1;
            // The pattern pads to at least four digits but does not truncate, so 10000 is
            // formatted as 10000.
            Format fm = new DecimalFormat("0000");
            String assestsnogsh = fm.format(nextAssetsno1);
            assestsno = astypedtlopcode + "-" + assestsnogsh;
            return assestsno;
        }
        // No formal asset of this detail type exists yet, so numbering starts at 0001.
        assestsno = astypedtlopcode + "-0001";
        return assestsno;
    }

    /**
     * Only a formal asset with no userempid can be scrapped; states 3 and 1 throw, and any other
     * state is written back unchanged.
     */
    public Assests scrap(Assests assests) throws Exception {
        Long id = assests.getAssetsid();
        String sql = "select * from oa_assets where assetsid=" + id + " for update ";
        getDao().executeSelect(sql);
        assests = (Assests) getDao().findByPK(Assests.class, "assetsid", id);
        Long dbstate = assests.getUserstate();

        if (dbstate.longValue() == 2) {
            Long userempid = assests.getUserempid();
            if (userempid != null) {
                throw new EOTException("该资产正在使用中  请归还后报废");
            } else {
                // The asset is still state 2 in the database, so its own number takes part in the
                // scan. For example, if it holds the highest number, opcode-0005, it is renumbered
                // opcode-0006 before becoming state 3.
                String assestsno = setassestsno(assests);
                assests.setAssetsno(assestsno);
                assests.setUserstate(3L);
            }

        } else if (dbstate.longValue() == 3) {
            throw new EOTException("该资产已经报废");
        } else if (dbstate.longValue() == 1) {
            throw new EOTException("该资产为临时状态");
        }
        getDao().update(assests);
        return assests;
    }

    /**
     * Turns a formal asset with no user back to temporary and keeps its asset number. State 1
     * throws, and any other state, including 3, is written back unchanged.
     */
    public Assests temporary(Assests assests) throws Exception {

        Long id = assests.getAssetsid();
        String sql = "select * from OA_ASSETS where assetsid=" + id + " for update ";
        getDao().executeSelect(sql);
        assests = (Assests) getDao().findByPK(Assests.class, "assetsid", id);
        Long dbstate = assests.getUserstate();
        if (dbstate.longValue() == 2) {
            Long userempid = assests.getUserempid();
            if (userempid != null) {
                throw new EOTException("该资产已有使用人，不能转为临时");
            } else {
                assests.setUserstate(1L);
            }

        } else if (dbstate.longValue() == 1) {
            throw new EOTException("此条数据已经是临时状态");
        }
        getDao().update(assests);
        return assests;
    }
}
