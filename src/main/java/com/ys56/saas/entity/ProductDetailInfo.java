/*
 * Holds one product's full detail (identity, categories, brand, type attributes, price, sale
 * flags, images and SKU variants) so it can move between Android components as a Parcel or through
 * Java serialization. The outer class and each of its three nested classes write their fields to a
 * Parcel in a fixed order, and a protected constructor called by their CREATOR reads them back in
 * that same order. Image and SKU lists are written as typed lists, so each ImageInfoEntity or
 * SkuInfoEntity parcels itself, and each SkuInfoEntity in turn parcels its SkuItemEntity list. Any
 * change to one field's write must be mirrored at the same position on the read side.
 */
package com.ys56.saas.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declaring both interfaces lets an instance go into a Bundle either as a Parcelable or through
 * Java serialization; the serialization path needs every nested element to be Serializable as
 * well, which the three nested classes declare.
 */
public class ProductDetailInfo implements Parcelable,Serializable {

    private int ProductId;
    private String ProductName;
    private String ProductCode;
    /**
     * CategoryId and CategoryName are separate lists; nothing in this class ties their entries
     * together or checks that they have the same length.
     */
    private List<Integer> CategoryId;
    private List<String> CategoryName;
    private int BrandId;
    private String BrandName;
    private boolean hasSku;
    private int typeId;
    private String typeName;
    /**
     * The element type is declared in ProductTypeInfo; this class only stores the list and parcels
     * it.
     */
    private List<ProductTypeInfo.AttributeInfo> attributeInfoList;
    private double MarketPrice;
    private String Unit;
    private int DisplaySequence;
    private boolean SaleStatus;
    private List<ImageInfoEntity> ImageInfo;
    private List<SkuInfoEntity> SkuInfo;

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    /**
     * Each list getter here returns the stored list itself, not a copy, so a caller that adds or
     * removes entries changes this object.
     */
    public List<Integer> getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(List<Integer> CategoryId) {
        this.CategoryId = CategoryId;
    }

    public List<String> getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(List<String> CategoryName) {
        this.CategoryName = CategoryName;
    }

    public int getBrandId() {
        return BrandId;
    }

    public void setBrandId(int BrandId) {
        this.BrandId = BrandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public boolean isHasSku() {
        return hasSku;
    }

    public void setHasSku(boolean hasSku) {
        this.hasSku = hasSku;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<ProductTypeInfo.AttributeInfo> getAttributeInfoList() {
        return attributeInfoList;
    }

    public void setAttributeInfoList(List<ProductTypeInfo.AttributeInfo> attributeInfoList) {
        this.attributeInfoList = attributeInfoList;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double MarketPrice) {
        this.MarketPrice = MarketPrice;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public int getDisplaySequence() {
        return DisplaySequence;
    }

    public void setDisplaySequence(int DisplaySequence) {
        this.DisplaySequence = DisplaySequence;
    }

    public boolean isSaleStatus() {
        return SaleStatus;
    }

    public void setSaleStatus(boolean SaleStatus) {
        this.SaleStatus = SaleStatus;
    }

    public List<ImageInfoEntity> getImageInfo() {
        return ImageInfo;
    }

    public void setImageInfo(List<ImageInfoEntity> ImageInfo) {
        this.ImageInfo = ImageInfo;
    }

    public List<SkuInfoEntity> getSkuInfo() {
        return SkuInfo;
    }

    public void setSkuInfo(List<SkuInfoEntity> SkuInfo) {
        this.SkuInfo = SkuInfo;
    }

    /**
     * Image and Thumbnail are kept as plain strings and nothing here loads them; bitmap is an
     * optional in-memory image set by callers.
     */
    public static class ImageInfoEntity implements Parcelable,Serializable{

        private String ImageName;
        private String Image;
        private String Thumbnail;
        /**
         * transient keeps the Bitmap out of Java serialization, so a serialized copy comes back
         * with bitmap null, while the Parcel path does carry it through writeToParcel.
         */
        private transient Bitmap bitmap;
        public ImageInfoEntity() {

        }

        /**
         * Sets only the name; Image, Thumbnail and bitmap stay null.
         */
        public ImageInfoEntity(String imageName) {
            ImageName = imageName;
        }

        public String getImageName() {
            return ImageName;
        }

        public void setImageName(String ImageName) {
            this.ImageName = ImageName;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getThumbnail() {
            return Thumbnail;
        }

        public void setThumbnail(String Thumbnail) {
            this.Thumbnail = Thumbnail;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Returning 0 says the parcel holds no file descriptors; the same value is returned by
         * every describeContents in this class.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ImageName);
            dest.writeString(Image);
            dest.writeString(Thumbnail);
            // writeParcelable accepts null, writing a marker that readParcelable turns back into
            // null, so an entity without a bitmap round-trips cleanly; a present Bitmap writes its
            // pixel data, which can make the parcel large.
            dest.writeParcelable(bitmap,0);
        }

        /**
         * Reads in exactly the order writeToParcel wrote: ImageName, Image, Thumbnail, bitmap.
         * Swapping two writeString calls without swapping these reads would put the wrong string
         * in each field with no error.
         */
        protected ImageInfoEntity(Parcel in) {
            ImageName = in.readString();
            Image = in.readString();
            Thumbnail = in.readString();
            // Bitmap's class loader is passed so the platform can resolve the Bitmap type when
            // rebuilding it.
            bitmap=in.readParcelable(Bitmap.class.getClassLoader());
        }

        /**
         * Android finds this field by the name CREATOR when unparcelling; createFromParcel hands
         * off to the protected constructor and newArray backs array reads.
         */
        public static final Creator<ImageInfoEntity> CREATOR = new Creator<ImageInfoEntity>() {
            @Override
            public ImageInfoEntity createFromParcel(Parcel source) {
                return new ImageInfoEntity(source);
            }

            @Override
            public ImageInfoEntity[] newArray(int size) {
                return new ImageInfoEntity[size];
            }
        };
    }

    /**
     * A SKU variant: weight, cost and sale price, a sku string and a list of SkuItemEntity values.
     */
    public static class SkuInfoEntity implements Parcelable,Serializable{

        private int Weight;
        private double CostPrice;
        private double SalePrice;
        private String sku;
        private List<SkuItemEntity> skuItem;

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public List<SkuItemEntity> getSkuItem() {
            return skuItem;
        }

        public void setSkuItem(List<SkuItemEntity> skuItem) {
            this.skuItem = skuItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Weight);
            dest.writeDouble(CostPrice);
            dest.writeDouble(SalePrice);
            dest.writeString(sku);
            // writeTypedList writes a count and then each element through its own writeToParcel; a
            // null list is written as -1, which createTypedArrayList turns back into null, so a
            // null skuItem stays null rather than becoming an empty list.
            dest.writeTypedList(skuItem);
        }

        public SkuInfoEntity() {
        }

        /**
         * Mirror of writeToParcel: int, double, double, String, then the typed list, in that
         * order.
         */
        protected SkuInfoEntity(Parcel in) {
            Weight = in.readInt();
            CostPrice = in.readDouble();
            SalePrice = in.readDouble();
            sku = in.readString();
            // Must use SkuItemEntity.CREATOR, the type whose writeToParcel wrote each element.
            skuItem = in.createTypedArrayList(SkuItemEntity.CREATOR);
        }

        public static final Creator<SkuInfoEntity> CREATOR = new Creator<SkuInfoEntity>() {
            @Override
            public SkuInfoEntity createFromParcel(Parcel source) {
                return new SkuInfoEntity(source);
            }

            @Override
            public SkuInfoEntity[] newArray(int size) {
                return new SkuInfoEntity[size];
            }
        };
    }

    /**
     * The leaf of the nesting ProductDetailInfo, SkuInfoEntity, SkuItemEntity: two ints and one
     * string, with no lists of its own.
     */
    public static class SkuItemEntity implements Parcelable,Serializable{

        private int valueId;
        private String valueStr;
        private int attributeid;

        public int getValueId() {
            return valueId;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public String getValueStr() {
            return valueStr;
        }

        public void setValueStr(String valueStr) {
            this.valueStr = valueStr;
        }

        public int getAttributeid() {
            return attributeid;
        }

        public void setAttributeid(int attributeid) {
            this.attributeid = attributeid;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(valueId);
            dest.writeString(valueStr);
            dest.writeInt(attributeid);
        }

        public SkuItemEntity() {
        }

        /**
         * Reads int, String, int to match writeToParcel; the two ints are told apart only by
         * position, so reordering one side swaps valueId and attributeid silently.
         */
        protected SkuItemEntity(Parcel in) {
            valueId = in.readInt();
            valueStr = in.readString();
            attributeid = in.readInt();
        }

        public static final Creator<SkuItemEntity> CREATOR = new Creator<SkuItemEntity>() {
            @Override
            public SkuItemEntity createFromParcel(Parcel source) {
                return new SkuItemEntity(source);
            }

            @Override
            public SkuItemEntity[] newArray(int size) {
                return new SkuItemEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 values in declaration order; the Parcel constructor must read the same 17 in the
     * same order, because a Parcel carries no field names and a single skipped value shifts every
     * later one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ProductId);
        dest.writeString(this.ProductName);
        dest.writeString(this.ProductCode);
        // writeList stores each Integer with a type tag; the constructor reads it back with
        // readList.
        dest.writeList(this.CategoryId);
        // writeStringList pairs with createStringArrayList in the constructor, which returns null
        // if a null list was written.
        dest.writeStringList(this.CategoryName);
        dest.writeInt(this.BrandId);
        dest.writeString(this.BrandName);
        // A boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.hasSku ? (byte) 1 : (byte) 0);
        dest.writeInt(this.typeId);
        dest.writeString(this.typeName);
        // Uses the generic writeList, so each element is written with a type tag instead of
        // through a fixed CREATOR as the typed lists below are.
        dest.writeList(this.attributeInfoList);
        dest.writeDouble(this.MarketPrice);
        dest.writeString(this.Unit);
        dest.writeInt(this.DisplaySequence);
        dest.writeByte(this.SaleStatus ? (byte) 1 : (byte) 0);
        // Typed lists: each element parcels itself through ImageInfoEntity or SkuInfoEntity
        // writeToParcel and is rebuilt with that class's CREATOR.
        dest.writeTypedList(this.ImageInfo);
        dest.writeTypedList(this.SkuInfo);
    }

    /**
     * Empty instance for callers that fill it through setters; every list field starts as null.
     */
    public ProductDetailInfo() {
    }

    /**
     * Unparcelling constructor called from CREATOR; the read order below is the write order above.
     */
    protected ProductDetailInfo(Parcel in) {
        this.ProductId = in.readInt();
        this.ProductName = in.readString();
        this.ProductCode = in.readString();
        // readList fills an existing list rather than creating one, so an empty ArrayList is made
        // first; as a result CategoryId is never null after unparcelling, even if null was
        // written, unlike CategoryName.
        this.CategoryId=new ArrayList<>();
        in.readList(this.CategoryId, List.class.getClassLoader());
        this.CategoryName = in.createStringArrayList();
        this.BrandId = in.readInt();
        this.BrandName = in.readString();
        this.hasSku = in.readByte() != 0;
        this.typeId = in.readInt();
        this.typeName = in.readString();
        // Same pattern as CategoryId: a fresh list that readList fills in place.
        this.attributeInfoList = new ArrayList<>();
        in.readList(this.attributeInfoList, List.class.getClassLoader());
        this.MarketPrice = in.readDouble();
        this.Unit = in.readString();
        this.DisplaySequence = in.readInt();
        this.SaleStatus = in.readByte() != 0;
        // These two typed reads must stay in the order of the two writeTypedList calls at the end
        // of writeToParcel.
        this.ImageInfo = in.createTypedArrayList(ImageInfoEntity.CREATOR);
        this.SkuInfo = in.createTypedArrayList(SkuInfoEntity.CREATOR);
    }

    /**
     * Android calls this to rebuild a ProductDetailInfo when a Bundle or Intent extra is
     * unparcelled; newArray serves array reads.
     */
    public static final Creator<ProductDetailInfo> CREATOR = new Creator<ProductDetailInfo>() {
        @Override
        public ProductDetailInfo createFromParcel(Parcel source) {
            return new ProductDetailInfo(source);
        }

        @Override
        public ProductDetailInfo[] newArray(int size) {
            return new ProductDetailInfo[size];
        }
    };
}
