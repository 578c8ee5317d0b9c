/*
 * Small window that shows a timestamped log of automatic printing and controls the print thread's
 * lifetime. Opening it builds the text area, centres and shows the window, and then starts
 * PrintOrderThread at once. Closing it asks for confirmation and only then tells the thread to
 * stop.
 */
package com.meldavan.scm.sa.base.quality.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ProcessFrame extends JFrame implements ActionListener {

  private static final long serialVersionUID = 1L;
  JTextArea jt;
  PrintOrderThread printthread;
  SaQualityTableForm tableForm;

  public ProcessFrame(SaQualityTableForm tableFrom) {

    tableForm = tableFrom;

    setPreferredSize(new Dimension(600, 400));

    localCenter();

    // DISPOSE_ON_CLOSE routes the close button through the overridden dispose, so the confirmation
    // also guards closing the window.
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

    Container cp = getContentPane();
    // createJpanel assigns jt, so it must run before startTread, because the thread logs a message
    // as soon as it starts.
    cp.add(createJpanel());

    pack();
    setVisible(true);
    startTread();
  }

  // 启动自动打印线程
  private void startTread() {
    printthread = new PrintOrderThread(this, tableForm);
    printthread.start();
  }

  // 线程调用添加消息
  public void appendMessage(String msg) {
    // Rebuilds the whole text on each call and moves the caret to the end so the newest line stays
    // in view.
    StringBuffer str = new StringBuffer();
    str.append(jt.getText());
    SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
    str.append(myFmt.format(new Date()));
    str.append(": " + msg);
    str.append("\n");
    jt.setText(str.toString());
    jt.setSelectionStart(jt.getText().length());
  }

  public void localCenter() {
    Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension size = getPreferredSize();
    // For a 1920x1080 screen and the 600x400 preferred size, x = 660 and y = 340. This relies on
    // setPreferredSize having run first.
    double x = (screensize.getWidth() - size.getWidth()) / 2;
    double y = (screensize.getHeight() - size.getHeight()) / 2;
    setLocation((int) x, (int) y);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equals("stop")) {
      dispose();
    }
  }

  public void dispose() {
    int flag = JOptionPane.showConfirmDialog(this, "是否停止打印");
    // Only OK goes on; No, Cancel or closing the dialog keeps the window and the thread running.
    if (flag != JOptionPane.OK_OPTION) {
      return;
    }
    printthread.setIsrunning(false);
    super.dispose();
  }

  // 创建面板
  protected JPanel createJpanel() {

    FlowLayout clayout = new FlowLayout();
    JPanel jp = new JPanel();
    jp.setLayout(clayout);
    JScrollPane scrollPane = new JScrollPane(jt = new JTextArea());
    scrollPane.setPreferredSize(new Dimension(570, 350));
    jp.add(scrollPane);
    return jp;
  }

}
