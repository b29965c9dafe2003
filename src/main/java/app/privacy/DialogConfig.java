/*
 * Holds the text, colors, text sizes, corner radius and title style for the privacy prompt dialog.
 * Every field is public and mutable; HomeActivity builds one, overrides a few fields and reads the
 * rest while assembling the dialog.
 */
package app.privacy;

import android.graphics.Color;

/**
 * title:提示框标题，content:提示框内容
 */
public class DialogConfig {

    //提示框标题
    public String title = "温馨提示";
    //提示框内容
    public String content = "亲爱的用户，欢迎使用本软件!!!\n为了保护您的隐私和个人信息，\n在您使用本软件前请认真阅读\n《隐私政策》和《用户协议》，\n在您同意并接受这些条款后\n方可使用本软件，谢谢。";
    //提示框确定按钮文本
    public String positiveText = "接受";
    //提示框取消按钮文本
    public String negativeText = "再想想";
    //背景颜色,默认橙色
    public int backgroundColor = Color.rgb(0xff,0x88,0 );
    //圆角弧度
    public int cornerRadius = 15;
    //提示框标题颜色,默认黑色
    public int titleColor = Color.BLACK;
    //提示框内容颜色,默认黑色
    public int contentColor = Color.BLACK;
    //取消按钮颜色,默认黑色
    public int negativeColor = Color.BLACK;
    //确定按钮颜色,默认黑色
    public int positiveColor = Color.BLACK;
    //取消按钮字体大小,默认 20
    public int negativeTextSize = 20;
    //确定按钮字体大小,默认 20
    public int positiveTextSize = 20;
    //提示框内容字体大小,默认 16
    public int contentTextSize = 16;
    //提示框标题字体大小,默认 26
    public int titleTextSize = 26;
    //标题样式：0 为文字标题，1 为图片
    public int style = 0;

    /**
     * Only the title comes from the caller; style is set to 0, which selects the text title branch
     * in HomeActivity.
     */
    public DialogConfig(String title) {
        this.title = title;
        this.style = 0;
    }
}
