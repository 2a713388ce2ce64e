/* Stand-in for the maker's framework class ru.dorrara.icons.IconDescriptorBuilder: describes the icon of an action button.
   No icon font is used and nothing reads an icon back, so the descriptor holds nothing. */
package ru.dorrara.icons;

import ru.dorrara.icons.enums.FontAwesome;

public class IconDescriptorBuilder {

    private IconDescriptorBuilder() {
    }

    public static IconDescriptorBuilder of(FontAwesome icon) {
        return new IconDescriptorBuilder();
    }
}
