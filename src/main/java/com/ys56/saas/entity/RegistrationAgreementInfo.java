/*
 * Holds one content record (title and text fields, image and link strings, meta fields, flags,
 * counters, and creating and editing user ids and dates) as a bean with a setter and a getter for
 * each of its 38 fields and no other behaviour. All setters come first and all getters follow, so
 * a field's pair sits in two places. Unlike the other entities it does not implement Serializable,
 * so passing it to an ObjectOutputStream fails with NotSerializableException.
 */
package com.ys56.saas.entity;

/**
 * Field names keep their leading underscores and each accessor is that name after get or set, so
 * renaming a field means renaming both of its accessors.
 */
public class RegistrationAgreementInfo {

    private int ComCount;
    private String _attachment;
    private String _befrom;
    private int _classid;
    private int _contentid;
    /**
     * Dates are held as raw strings; nothing here parses them or checks their format, and the same
     * is true of _lasteditdate.
     */
    private String _createddate;
    private int _createduserid;
    private String _description;
    private String _filename;
    private String _imageurl;
    /**
     * The four boolean flags default to false until set.
     */
    private boolean _iscolor;
    private boolean _ishot;
    private boolean _isrecomend;
    private boolean _istop;
    private String _keywords;
    private String _lasteditdate;
    private int _lastedituserid;
    private String _linkurl;
    private String _meta_description;
    private String _meta_keywords;
    private String _meta_title;
    private String _normalimageurl;
    /**
     * _pvcount, ComCount and the _total counters are plain stored ints that start at 0; nothing
     * here increments them or keeps them consistent with one another.
     */
    private int _pvcount;
    private String _remary;
    private String _seoimagealt;
    private String _seoimagetitle;
    private String _seourl;
    /**
     * _sequence and _state are stored as given; no range is enforced.
     */
    private int _sequence;
    private int _state;
    private String _staticurl;
    private String _subtitle;
    private String _summary;
    private String _thumbimageurl;
    private String _title;
    private int _totalcomment;
    private int _totalfav;
    private int _totalshare;
    private int _totalsupport;

    /**
     * Setters simply overwrite the field; none rejects a null string or a negative number.
     */
    public void setComCount(int ComCount) {
        this.ComCount = ComCount;
    }

    public void set_attachment(String _attachment) {
        this._attachment = _attachment;
    }

    public void set_befrom(String _befrom) {
        this._befrom = _befrom;
    }

    public void set_classid(int _classid) {
        this._classid = _classid;
    }

    public void set_contentid(int _contentid) {
        this._contentid = _contentid;
    }

    public void set_createddate(String _createddate) {
        this._createddate = _createddate;
    }

    public void set_createduserid(int _createduserid) {
        this._createduserid = _createduserid;
    }

    public void set_description(String _description) {
        this._description = _description;
    }

    public void set_filename(String _filename) {
        this._filename = _filename;
    }

    public void set_imageurl(String _imageurl) {
        this._imageurl = _imageurl;
    }

    public void set_iscolor(boolean _iscolor) {
        this._iscolor = _iscolor;
    }

    public void set_ishot(boolean _ishot) {
        this._ishot = _ishot;
    }

    public void set_isrecomend(boolean _isrecomend) {
        this._isrecomend = _isrecomend;
    }

    public void set_istop(boolean _istop) {
        this._istop = _istop;
    }

    public void set_keywords(String _keywords) {
        this._keywords = _keywords;
    }

    public void set_lasteditdate(String _lasteditdate) {
        this._lasteditdate = _lasteditdate;
    }

    public void set_lastedituserid(int _lastedituserid) {
        this._lastedituserid = _lastedituserid;
    }

    public void set_linkurl(String _linkurl) {
        this._linkurl = _linkurl;
    }

    public void set_meta_description(String _meta_description) {
        this._meta_description = _meta_description;
    }

    public void set_meta_keywords(String _meta_keywords) {
        this._meta_keywords = _meta_keywords;
    }

    public void set_meta_title(String _meta_title) {
        this._meta_title = _meta_title;
    }

    public void set_normalimageurl(String _normalimageurl) {
        this._normalimageurl = _normalimageurl;
    }

    public void set_pvcount(int _pvcount) {
        this._pvcount = _pvcount;
    }

    public void set_remary(String _remary) {
        this._remary = _remary;
    }

    public void set_seoimagealt(String _seoimagealt) {
        this._seoimagealt = _seoimagealt;
    }

    public void set_seoimagetitle(String _seoimagetitle) {
        this._seoimagetitle = _seoimagetitle;
    }

    public void set_seourl(String _seourl) {
        this._seourl = _seourl;
    }

    public void set_sequence(int _sequence) {
        this._sequence = _sequence;
    }

    public void set_state(int _state) {
        this._state = _state;
    }

    public void set_staticurl(String _staticurl) {
        this._staticurl = _staticurl;
    }

    public void set_subtitle(String _subtitle) {
        this._subtitle = _subtitle;
    }

    public void set_summary(String _summary) {
        this._summary = _summary;
    }

    public void set_thumbimageurl(String _thumbimageurl) {
        this._thumbimageurl = _thumbimageurl;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

    public void set_totalcomment(int _totalcomment) {
        this._totalcomment = _totalcomment;
    }

    public void set_totalfav(int _totalfav) {
        this._totalfav = _totalfav;
    }

    public void set_totalshare(int _totalshare) {
        this._totalshare = _totalshare;
    }

    public void set_totalsupport(int _totalsupport) {
        this._totalsupport = _totalsupport;
    }

    /**
     * Getters return the stored value as is; a string field that was never set comes back null.
     */
    public int getComCount() {
        return ComCount;
    }

    public String get_attachment() {
        return _attachment;
    }

    public String get_befrom() {
        return _befrom;
    }

    public int get_classid() {
        return _classid;
    }

    public int get_contentid() {
        return _contentid;
    }

    public String get_createddate() {
        return _createddate;
    }

    public int get_createduserid() {
        return _createduserid;
    }

    public String get_description() {
        return _description;
    }

    public String get_filename() {
        return _filename;
    }

    public String get_imageurl() {
        return _imageurl;
    }

    /**
     * Boolean getters use the get_ prefix rather than is, matching the setter names.
     */
    public boolean get_iscolor() {
        return _iscolor;
    }

    public boolean get_ishot() {
        return _ishot;
    }

    public boolean get_isrecomend() {
        return _isrecomend;
    }

    public boolean get_istop() {
        return _istop;
    }

    public String get_keywords() {
        return _keywords;
    }

    public String get_lasteditdate() {
        return _lasteditdate;
    }

    public int get_lastedituserid() {
        return _lastedituserid;
    }

    public String get_linkurl() {
        return _linkurl;
    }

    public String get_meta_description() {
        return _meta_description;
    }

    public String get_meta_keywords() {
        return _meta_keywords;
    }

    public String get_meta_title() {
        return _meta_title;
    }

    public String get_normalimageurl() {
        return _normalimageurl;
    }

    public int get_pvcount() {
        return _pvcount;
    }

    public String get_remary() {
        return _remary;
    }

    public String get_seoimagealt() {
        return _seoimagealt;
    }

    public String get_seoimagetitle() {
        return _seoimagetitle;
    }

    public String get_seourl() {
        return _seourl;
    }

    public int get_sequence() {
        return _sequence;
    }

    public int get_state() {
        return _state;
    }

    public String get_staticurl() {
        return _staticurl;
    }

    public String get_subtitle() {
        return _subtitle;
    }

    public String get_summary() {
        return _summary;
    }

    public String get_thumbimageurl() {
        return _thumbimageurl;
    }

    public String get_title() {
        return _title;
    }

    public int get_totalcomment() {
        return _totalcomment;
    }

    public int get_totalfav() {
        return _totalfav;
    }

    public int get_totalshare() {
        return _totalshare;
    }

    public int get_totalsupport() {
        return _totalsupport;
    }
}
