/*
 * Shows and manages the license documents that belong to the goods license row selected in the
 * parent table form. Rows are loaded by a MyBatis query limited to the current entry and the
 * parent's goodsid, and are ordered by license type. Three extra commands are registered and
 * routed through doExecuteCommand. Start and stop check the parent and detail selections, then
 * pass a target use status and the selected details to sendToServer. printAllPics downloads the
 * selected details' attachments, converts TIFF files to JPEG and hands the list to PrintUtil. New
 * rows take their owner and audit fields from the parent selection and the logged-in session, and
 * rows that are in use cannot be edited or deleted.
 */
package com.meldavan.scm.gsp.base.goodslicense.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.print.PrintUtil;
import com.meldavan.scm.gsp.base.comlicense.ui.StopReasonDialog;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsLicenseDtlTableForm extends EOTTableForm implements ApplicationListener {
  public GoodsLicenseDtlTableForm(HierarchicalFormModel parentFormModel,
      String property, String formId) {
    super(parentFormModel, property, formId);
  }

  public GoodsLicenseDtlTableForm(EOTDataStore dataStore, String formId) {
    super(dataStore, formId);
  }

  /**
   * Filtering is offered on every column the table shows, because the filter columns are the
   * column property names themselves.
   */
  public java.lang.String[] getFilterCols() {
    return getColumnPropertyNames();
  }

  /**
   * Detail rows have no child table of their own, so this method always returns null.
   */
  protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
      ValueModel valueHolder, EventList masterList) {
    EOTDataStore dataStore = new EOTDataStore();
    return null;
  }

  /**
   * Query and save are added to the hidden list before super.getUnVisibleCommand() returns it, so
   * the vector handed back already contains them.
   */
  @Override
  protected java.util.Vector<java.lang.String> getUnVisibleCommand() {

    addUnVisibleCommand(getQueryCommandId()); //屏蔽查询操作
    addUnVisibleCommand(getSaveCommandId()); //屏蔽保存操作
    return super.getUnVisibleCommand();
  }

  /**
   * The custom ids are added before super.registerCommands() so they are registered along with the
   * inherited commands, and each id must match a branch in doExecuteCommand.
   */
  @Override
  protected void registerCommands() {
    addCommand("start");
    addCommand("stop");
    addCommand("printAllPics");
    super.registerCommands();
  }


  /**
   * The custom handlers run first, and super.doExecuteCommand is then called for every id, custom
   * ones included, so inherited commands keep working.
   */
  @Override
  public void doExecuteCommand(String commandId) {
    if ("start".equals(commandId)) {//启用
      doStart(commandId);
    } else if ("stop".equals(commandId)) {//停用
      doStop(commandId);
    } else if ("printAllPics".equals(commandId)) {//打印全部图片
      printAllPics();
    }
    super.doExecuteCommand(commandId);
  }

  /**
   * 打印所选细单证照的全部附件
   */
  private void printAllPics() {
    //获取选择的细单证照的附件列表
    List<String> eFiles = getEFilesAndDownload(getSelectDataList());

    // Paths are collected in the same order as eFiles, with each TIFF attachment replaced by the
    // path of its converted JPEG.
    List<String> neweFiles = new ArrayList<>();
    // Converted images are written to the tmp subfolder under this base path.
    File dir = new File(System.getProperty("user.home"));
    //用户空间下的子目录
    String basePath = dir.getAbsolutePath() + File.separator
        + "电子档案管理"
        + File.separator;
    //tif 附件先转成 jpg
    for (int i = 0; i < eFiles.size(); i++) {
      String ipath = eFiles.get(i);
      // The suffix test is case-sensitive, so report.tif is converted while report.TIF is passed
      // through unchanged.
      if (ipath.endsWith(".tif")) {
        String path = getRealPath(basePath, ipath);
        neweFiles.add(path);
      } else {
        neweFiles.add(ipath);
      }
    }
    PrintUtil.drawImage(neweFiles, 1, null);
  }

  /**
   * tiff 转成jpg
   *
   * @param basePath
   * @param realPath
   * @return
   */
  private String getRealPath(String basePath, String realPath) {
    try {
      ImageInputStream input = ImageIO.createImageInputStream(new File(realPath));
      ImageReader reader = ImageIO.getImageReaders(input).next();
      BufferedImage image = null;
      try {
        reader.setInput(input);
        // getNumImages(true) scans the whole stream to count the images, so a three-page TIFF
        // gives a count of 3.
        int count = reader.getNumImages(true);
        long filename = new Date().getTime();
        for (int i = 0; i < count; i++) {
          image = reader.read(i, null);
          File f = new File(basePath + "tmp", "\\" + filename + ".jpg");
          try {
            // The tmp directory is created on first use, and mkdirs leaves an existing directory
            // as it is.
            if (!f.exists()) {
              f.getParentFile().mkdirs();
              f.createNewFile();
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          ImageIO.write(image, "JPEG", f);
        }
        realPath = basePath + "tmp" + File.separator + "\\" + filename + ".jpg";
      } finally {
        // The reader and the input stream are released whether reading succeeded or not.
        reader.dispose();
        image.getGraphics().dispose();
        input.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return realPath;
  }

  /**
   * 停止使用
   *
   * @param commandId
   */
  private void doStop(String commandId) {
    // Exactly one parent row must be selected. An empty selection and a multi-row selection each
    // end with a message before anything is sent.
    List<GoodsLicense> docList = getParentForm().getSelectDataList();
    if (ObjectHelper.isNULL(docList)) {
      showMessage("提示", "请选择总单货品数据！");
      return;
    }
    if (docList.size() > 1) {
      showMessage("提示", "每次只能选择一个总单货品执行【停用】操作！");
      return;
    }
    List<GoodsLicenseDtl> dtlList = getSelectDataList();
    if (ObjectHelper.isNULL(dtlList)) {
      showMessage("提示", "请先选择细单证照！");
      return;
    }
    // Only the first selected detail's status is checked, and a value of 0 ends the command with a
    // warning. Otherwise the whole selection is sent.
    GoodsLicenseDtl goodsLicenseDtl = dtlList.get(0);
    Long usestatus = goodsLicenseDtl.getUsestatus();
    if (usestatus.equals(0L)) {
      showMessage("警告", "所选证照已经是停用状态了！");
      return;
    }
    // The request asks the server to move the selected details to use status 0, with stopreason
    // carried as null.
    Long stopreason = null;
    Map reqParamMap = new HashMap<>();
    reqParamMap.put("tousestatus", 0L);
    reqParamMap.put("stopreason", stopreason);
    sendToServer(commandId, reqParamMap, dtlList);
  }

  /**
   * 弹出设置原因对话框
   *
   * @return
   */
  private Long showSetReasonDialog() {
    String[][] classes = null;
    try {
      String hql = " from " + SysDdlAll.class.getName() +
        " as o where o.keyword=:keyword";
      Map params = new HashMap<>();
      params.put("keyword", "GSP_LICENSE_STOP_REASON");
      List<SysDdlAll> sysDdlAllList =
        doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
      if (!ObjectHelper.isNULL(sysDdlAllList)) {
        classes = new String[sysDdlAllList.size()][2];
        int i = 0;
        for (SysDdlAll sysDdlAll : sysDdlAllList) {
          classes[i][0] = sysDdlAll.getDdlid() + "";
          classes[i][1] = sysDdlAll.getDdlname();
          i++;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      showMessage("警告", "查询错误：" + e.getMessage());
      return null;
    }
    StopReasonDialog setRangeDialog = new StopReasonDialog(classes);
    setRangeDialog.setVisible(true);
    String stopreason = setRangeDialog.resultReason;
    if (!ObjectHelper.isNULL(stopreason)) {
      return Long.valueOf(stopreason);
    }
    return null;
  }

  /**
   * 启用
   *
   * @param commandId
   */
  private void doStart(String commandId) {
    List<GoodsLicense> docList = getParentForm().getSelectDataList();
    if (ObjectHelper.isNULL(docList)) {
      showMessage("提示", "请选择总单货品数据！");
      return;
    }
    if (docList.size() > 1) {
      showMessage("提示", "每次只能选择一个总单货品执行【启用】操作！");
      return;
    }
    List<GoodsLicenseDtl> dtlList = getSelectDataList();
    if (ObjectHelper.isNULL(dtlList)) {
      showMessage("提示", "请先选择一个细单证照！");
      return;
    }
    GoodsLicense goodsLicense = docList.get(0);
    Long dcid = goodsLicense.getGoodsid();
    if (ObjectHelper.isNULL(dtlList)) {
      showMessage("提示", "请先选择细单证照！");
      return;
    }
    Map reqParamMap = new HashMap<>();
    reqParamMap.put("tousestatus", 1L);
    sendToServer(commandId, reqParamMap, dtlList);
  }

  /**
   * New detail rows come from getNewEntityFromDB rather than a plain constructor. They start in
   * the initial use status and new record status, and take the entry, input employee and their ids
   * from the logged-in session. The creation date comes from the server's clock, and each row is
   * attached to the goods license selected in the parent form.
   */
  public EOTEntity beforeNew() {
    GoodsLicenseDtl goodsLicenseDtl =
      (GoodsLicenseDtl) getNewEntityFromDB(GoodsLicenseDtl.class.getName());
    goodsLicenseDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    goodsLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    goodsLicenseDtl.setEntry(ErpClientUserManager.getEntry());
    goodsLicenseDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
    goodsLicenseDtl.setInputMan(ErpClientUserManager.getEmployee());
    goodsLicenseDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    goodsLicenseDtl.setCredate(EOTServerHelper.getServerSysDate());
    goodsLicenseDtl.setGoodsLicense((GoodsLicense) getParentForm().getSelectData());
    return goodsLicenseDtl;
  }

  public EOTForm getPropertyForm() {
    return new GoodsLicenseDtlForm(new GoodsLicenseDtl(), "goodsLicenseDtl");
  }

  /**
   * Adds two equality filters ahead of the inherited ones: entryid equal to the current session
   * entry, and goodsid equal to the selected parent row's goodsid. The parent row is read from the
   * parent's final event list at its selected index, so a parent row must be selected when the
   * query runs.
   */
  @Override
  public List<HighQuery> appendExtraWheres() {
    List<HighQuery> querylist = new ArrayList<>();
    EventList finalEventList = getParentForm().getFinalEventList();
    //获取总单对象，即获取当前选择的行
    GoodsLicense goodsLicense = (GoodsLicense) finalEventList.get(getParentForm().getSelectedIndex());
    Long goodsid = goodsLicense.getGoodsid();
    HighQuery query = new HighQuery();
    query.setProperties("entryid");
    query.setValue1(ErpClientUserManager.getEntry().getEntryid());
    query.setType("=");
    query.setSelect(true);
    query.setClassType(Long.class);
    querylist.add(query);
    query = new HighQuery();
    query.setProperties("goodsid");
    query.setValue1(goodsid);
    query.setType("=");
    query.setSelect(true);
    query.setClassType(Long.class);
    querylist.add(query);
    querylist.addAll(super.appendExtraWheres());
    return querylist;

  }

  /**
   * A null use status is treated as 0. A detail whose status equals ComLicenseDtlUsestatus.DO
   * cannot be modified, while any other status, or no selection, falls through to the inherited
   * rule.
   */
  @Override
  public boolean canModify() {
    GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl) getSelectData();
    if (goodsLicenseDtl != null) {//使用中
      Long usestatus = goodsLicenseDtl.getUsestatus();
      usestatus = (usestatus == null ? 0 : usestatus);
      if (usestatus.equals(ComLicenseDtlUsestatus.DO)) {
        return false;
      }
    }
    return super.canModify();
  }

  /**
   * Applies the same in-use rule as canModify, this time to deletion.
   */
  @Override
  public boolean canDelete() {
    GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl) getSelectData();
    if (goodsLicenseDtl != null) {//使用中
      Long usestatus = goodsLicenseDtl.getUsestatus();
      usestatus = (usestatus == null ? 0 : usestatus);
      if (usestatus.equals(ComLicenseDtlUsestatus.DO)) {
        return false;
      }
    }
    return super.canDelete();
  }

  private Logger logger = LoggerFactory.getLogger(GoodsLicenseDtlTableForm.class);

  /**
   * Detail rows are linked to the parent through goodsid, the same property that appendExtraWheres
   * filters on.
   */
  public String getParentRelateName() {
    return "goodsid";
  }

  public boolean isMybatisQuery() {
    return true;
  }


  /**
   * Rows are sorted by the ordernum property of their license type.
   */
  public String getOrderByClause() {
    String orderClause = "licenseType.ordernum";
    return orderClause;
  }

}
