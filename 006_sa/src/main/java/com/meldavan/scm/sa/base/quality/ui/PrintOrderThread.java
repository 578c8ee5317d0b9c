/*
 * Background loop that prints quality documents without user action. Every ten seconds it loads
 * records whose printflag is 0 and asks WMS, through the table form, for each record's images. It
 * downloads them, stamps customer, goods and lot text on each, prints all stamped files in one
 * batch, and reports the records that produced at least one file. ProcessFrame starts it, stops it
 * by clearing isRunning, and receives its progress messages.
 */
package com.meldavan.scm.sa.base.quality.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.sa.base.quality.domain.SaQuality;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrintOrderThread extends Thread {

  /**
   * Set true when run starts and false by ProcessFrame.dispose. It is checked only at the top of
   * each pass, so a stop takes effect after the current pass and its sleep.
   */
  boolean isRunning = false;
  ProcessFrame process = null;
  SaQualityTableForm tableForm;

  public PrintOrderThread(ProcessFrame process, SaQualityTableForm tableForm) {
    this.process = process;
    this.tableForm = tableForm;
  }

  public void setIsrunning(boolean isRunning) {
    this.isRunning = isRunning;
  }

  public void run() {
    process.appendMessage("开始自动打印");
    isRunning = true;
    while (isRunning) {
      try {
        printbar();
        sleep(10000);
      } catch (Exception e) {

      }
    }
    // Leaving the loop goes through the overridden interrupt, which clears the form's prcess
    // reference.
    if (!isRunning) {
      interrupt();
    }
  }

  @Override
  public void interrupt() {
    tableForm.prcess = null;
    super.interrupt();
  }

  public void printbar() throws Exception {
    // 从数据库请求数据，批量请求所有
    String hql = "From SaQuality as saQuality where saQuality.printflag = 0 ";
    List<SaQuality> saQualityList = tableForm.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, ExcelJson.class);
    List absolutePathList = new ArrayList(); // 加水印后待打印的文件路径
    List<SaQuality> needSaQualityList = new ArrayList();//打印成功的质检单

    for (SaQuality saQuality : saQualityList) {
      saQuality.setDbStatus(EOTConstant.DBSTATUS_SAVED);
      saQuality.getLotid();
      // getWmspic takes a list, so each record is sent alone to get its own result.
      List<SaQuality> selectlist = new ArrayList();
      selectlist.add(saQuality);
      // 向wms请求对应图片的文件存储路径
      Courier respCourier = tableForm.getWmspic(selectlist);
      // A null response skips the record without any message.
      if (!ObjectHelper.isNULL(respCourier)) {
        if (respCourier.getParamMap().get("result").equals("sucess")) {
          List<String> filesList = (List<String>) respCourier.getParamMap().get("filesList");
          String serverfilePath = (String) respCourier.getParamMap().get("serverPath");

          List<File> downFileList = new ArrayList<>();
          downFileList = tableForm.myDownloadFiles(filesList, serverfilePath);
          if (ObjectHelper.isNULL(downFileList) || downFileList.size() == 0) {
            process.appendMessage("质检单下载失败，请稍后重试！");
            continue;
          }

          // 本质检单加水印前已有的文件数
          int sizeBefore = absolutePathList.size();
          for (int i = 0; i < downFileList.size(); i++) {
            String filePath = downFileList.get(i).getAbsolutePath();

            // 存放于临时目录
            String destPath = filePath.substring(0, filePath.lastIndexOf("\\")) + "\\temp\\" + downFileList.get(i).getName();
            File folder = new File(destPath);
            if (!folder.exists() || !folder.isDirectory())
              folder.mkdirs();
            
            String pressText = "客户名称【" + saQuality.getCustomname() + "】" + "\n" + "货品名称【" + saQuality.getGoodsname()
                + "】" + ",批号【" + saQuality.getLotno() + "】";
            tableForm.scale(filePath, destPath, pressText);
            File tempFile = new File(destPath);
            if (tempFile != null && tempFile.isFile()) {
              absolutePathList.add(destPath);
            }
          }
          // Comparing with sizeBefore shows whether this record added any file. For example, 3
          // paths before and 3 after means every image failed, so the record is not reported as
          // printed.
          if (ObjectHelper.isNULL(absolutePathList) || absolutePathList.size() == sizeBefore) {
            process.appendMessage("质检单添加水印失败，请联系管理员");
            continue;
          }
          needSaQualityList.add(saQuality);
        } else {
          String message =(String) respCourier.getParamMap().get("message");
          process.appendMessage(message);
        }
      }

    }
    // Printing and reporting happen once per pass, after all records, and both calls run even when
    // the lists are empty.
    tableForm.myPrintFile(absolutePathList);
    tableForm.sendToServer("printfile", needSaQualityList);

  }
}
