/*
 * Holds one diary entry as plain public fields: text and its styling, a weather item and a sticker
 * item each with a size and edge coordinates, a list of PictureBean entries, a type, a flag and a
 * picture url. It has no constructors or logic beyond toString, so every field keeps Java's
 * default (null, 0 or false) until the caller assigns it.
 */
package diary.bean;

import java.io.Serializable;
import java.util.List;

public class DiaryBean {
    /**
     * 时间
     */
    public String time;
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 颜色
     */
    public String contentTextColor;
    /**
     * 字体大小
     */
    public int contentTextSize;
    /**
     * 是否加粗
     */
    public boolean contentTextBold;
    /**
     * 天气
     */
    public int weather;
    /**
     * 控件的宽度
     */
    public int weatherWidth;
    /**
     * 控件的高度
     */
    public int weatherHeight;
    /**
     * 控件左上右下坐标
     */
    public int weatherLeft;
    /**
     * Nothing in the bean ties these edges to weatherWidth and weatherHeight; each value is
     * whatever the caller stores, and the same holds for the sticker fields.
     */
    public int weatherTop;
    public int weatherRight;
    public int weatherBottom;
    /**
     * 贴纸
     */
    public int stickers;
    /**
     * 控件的宽度
     */
    public int stickersWidth;
    /**
     * 控件的高度
     */
    public int stickersHeight;
    /**
     * 控件左上右下坐标
     */
    public int stickersLeft;
    public int stickersTop;
    public int stickersRight;
    public int stickersBottom;
    /**
     * 照片地址
     */
    public List<PictureBean> pictureBeans;
    /**
     * 日记类型
     */
    public int type;

    public int flag;
    public String pictureUrl;
    /**
     * Nested and Serializable; it holds a single picture string.
     */
    public static class PictureBean implements Serializable {
        public String picture;

        @Override
        public String toString() {
            // With picture set to a.jpg this prints PictureBean{picture='a.jpg'}; a null picture
            // prints as null inside the quotes.
            return "PictureBean{" +
                    "picture='" + picture + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Labels the class DiaryBeanBack and the list pictureBean. The list prints through its own
        // toString, for example [PictureBean{picture='a.jpg'}], and a null list or string prints
        // as null.
        return "DiaryBeanBack{" +
                "time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", contentTextColor='" + contentTextColor + '\'' +
                ", contentTextSize=" + contentTextSize +
                ", contentTextBold=" + contentTextBold +
                ", weather=" + weather +
                ", weatherWidth=" + weatherWidth +
                ", weatherHeight=" + weatherHeight +
                ", weatherLeft=" + weatherLeft +
                ", weatherTop=" + weatherTop +
                ", weatherRight=" + weatherRight +
                ", weatherBottom=" + weatherBottom +
                ", stickers=" + stickers +
                ", stickersWidth=" + stickersWidth +
                ", stickersHeight=" + stickersHeight +
                ", stickersLeft=" + stickersLeft +
                ", stickersTop=" + stickersTop +
                ", stickersRight=" + stickersRight +
                ", stickersBottom=" + stickersBottom +
                ", pictureBean=" + pictureBeans +
                ", type=" + type +
                ", flag=" + flag +
                ", pictureUrl='" + pictureUrl + '\'' +
                '}';
    }
}
