/*
 * Client-side display code for the brasarel mod: renderers for three entity types, a creative-mode
 * tab, and a set of screens and custom widgets. The screens read balances from Data.Client.Player
 * and send each action through Network.sendToServer. PokePhone is the hub that opens Bank, Hack
 * and Trading, and Bank opens Deposit, Withdraw and Transfer, each of which keeps Bank as the
 * parent it returns to. Hack, Trading and the bank sub-screens keep their EditBox fields off the
 * widget list, so each screen draws them and routes typed characters, backspace and clicks to them
 * itself. These screens read fields in their draw and input methods that are only assigned in
 * m_7856_.
 */
package brasarel;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractOptionSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.lwjgl.glfw.GLFW;

/**
 * Has no members of its own; it only groups the entity renderers under Character and the tab,
 * screens and widgets under UI.
 */
public class Display {
    /**
     * Renderers for Characters.Musashi, Characters.Kojiro and Characters.Monster, each pairing a
     * model baked through renderManagerIn.m_174023_ with one fixed texture in the brasarel
     * namespace.
     */
    static class Character {
        /**
         * Draws Characters.Musashi with a stock HumanoidModel baked from the ModelLayers.f_171162_
         * layer; 0.5F is the shadow radius handed to the base renderer.
         */
        static class RenderMusashi extends HumanoidMobRenderer<Characters.Musashi, HumanoidModel<Characters.Musashi>> {
            public RenderMusashi(EntityRendererProvider.Context renderManagerIn) {
                super(renderManagerIn, new HumanoidModel<>(renderManagerIn.m_174023_(ModelLayers.f_171162_)), 0.5F);
            }

            /**
             * Every Musashi uses this one texture; the single-string ResourceLocation splits at
             * the colon, so the namespace is brasarel and the path is textures/entity/musashi.png.
             */
            @Override
            public ResourceLocation m_5478_(Characters.Musashi entity) {
                return new ResourceLocation("brasarel:textures/entity/musashi.png");
            }
        }

        /**
         * Same construction as RenderMusashi with the same layer and shadow, so any model or
         * shadow change has to be made in both classes to keep the two characters alike; only the
         * entity type and texture path differ.
         */
        static class RenderKojiro extends HumanoidMobRenderer<Characters.Kojiro, HumanoidModel<Characters.Kojiro>> {
            public RenderKojiro(EntityRendererProvider.Context renderManagerIn) {
                super(renderManagerIn, new HumanoidModel<>(renderManagerIn.m_174023_(ModelLayers.f_171162_)), 0.5F);
            }

            @Override
            public ResourceLocation m_5478_(Characters.Kojiro entity) {
                return new ResourceLocation("brasarel:textures/entity/kojiro.png");
            }
        }
        /**
         * Renderer for Characters.Monster built on a SlimeModel from the ModelLayers.f_171241_
         * layer, with a 0.25F shadow, half the radius of the humanoid renderers.
         */
        static class RenderMonster extends LivingEntityRenderer<Characters.Monster, SlimeModel<Characters.Monster>> {
            public RenderMonster(EntityRendererProvider.Context renderManagerIn) {
                super(renderManagerIn, new SlimeModel<>(renderManagerIn.m_174023_(ModelLayers.f_171241_)), 0.25F);
                // Adds a SlimeOuterLayer whose models come from renderManagerIn.m_174027_();
                // layers are kept on the renderer, so this runs once per renderer instance, not
                // once per entity.
                this.m_115326_(new SlimeOuterLayer<>(this, renderManagerIn.m_174027_()));
            }

            @Override
            public ResourceLocation m_5478_(Characters.Monster entity) {
                return new ResourceLocation("brasarel:textures/entity/monster.png");
            }

            // Draws a chest item in place of the entity model
            @Override
            public void m_7392_(Characters.Monster entity, float partialTicks, float levelTime, PoseStack posestack, MultiBufferSource multibuff, int light) {
                // Push and the matching pop at the end bracket the translate and rotate, so they
                // apply only to the chest and do not leak into whatever is drawn next with the
                // same posestack.
                posestack.m_85836_();
                // Lifts the item by 0.5 on the y axis before the rotation, so the turn below
                // happens about that raised point rather than about the entity's origin.
                posestack.m_252880_(0f, 0.5f, 0f);
                // Rotates about Axis.f_252436_ by the value of entity.m_6080_(), so the chest
                // turns whenever that value changes from frame to frame.
                posestack.m_252781_(Axis.f_252436_.m_252977_(entity.m_6080_()));
                // A new ItemStack of Blocks.f_50087_ is built on each call and drawn with the
                // light passed in, OverlayTexture.f_118083_ and the entity's level from m_9236_().
                Minecraft.m_91087_().m_91291_().m_269128_(new ItemStack(Blocks.f_50087_), ItemDisplayContext.NONE, light, OverlayTexture.f_118083_, posestack, multibuff, entity.m_9236_(), 1);
                posestack.m_85849_();
            }

            /**
             * Squash-and-stretch scaling from the entity's size and its squish values. f2 is the
             * squish blended by partialTicks through Mth.m_14179_, divided by (size * 0.5 + 1); f3
             * = 1 / (f2 + 1) multiplies x and z, and 1 / f3 multiplies y. Example with size 2 and
             * both oSquish and squish at 0.5: f2 = 0.5 / 2 = 0.25, f3 = 0.8, so x and z scale by
             * 1.6 and y by 2.5. With zero squish f3 is 1 and all three axes scale by size alone.
             */
            @Override
            protected void m_7546_(Characters.Monster entity, PoseStack posestack, float partialTicks) {
                // A uniform 0.999 scale and a 0.001 lift on y are applied first, and the size
                // scaling below compounds on top of them in the same pose.
                float f = 0.999F;
                posestack.m_85841_(f, f, f);
                posestack.m_85837_(0.0D, 0.001f, 0.0D);
                float f1 = entity.getSize();
                // Size also sits in the divisor, so the same squish deforms a larger entity less:
                // squish 0.5 gives f2 0.25 at size 2 but 0.5 / 3, about 0.167, at size 4.
                float f2 = Mth.m_14179_(partialTicks, entity.oSquish, entity.squish) / (f1 * 0.5F + 1.0F);
                float f3 = 1.0F / (f2 + 1.0F);
                posestack.m_85841_(f3 * f1, 1.0F / f3 * f1, f3 * f1);
            }
        }
    }

    /**
     * Holds the screens and the custom widgets they use.
     */
    public static class UI {
        /**
         * Holds the creative tab and every screen. Screens move to one another by building the
         * next screen and passing it to m_91152_ on f_96541_ or getMinecraft(). Passing null
         * there, followed by m_91601_ on f_91067_, is the pattern these screens use to leave.
         */
        public static class Screens {
            /**
             * Deferred register for creative tabs in the brasarel namespace; the supplier given to
             * register runs only when Forge fires registration for this register, so
             * luckytab.get() is only usable after that.
             */
            public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "brasarel");

            /**
             * Tab whose icon is a blockrandmon stack and whose title comes from the translation
             * key creativetab.luckytab; the icon is a supplier, so blockrandmon.get() is only
             * called when the icon is first needed, after items are registered.
             */
            public static final RegistryObject<CreativeModeTab> luckytab = Screens.TABS.register("luckytab",
                    () -> CreativeModeTab.builder()
                            .m_257737_(() -> new ItemStack(Objects.Items.blockrandmon.get()))
                            .m_257941_(Component.m_237115_("creativetab.luckytab"))
                            .m_257501_((CreativeModeTab.ItemDisplayParameters params, CreativeModeTab.Output tabData) -> {
                                // The order of these m_246326_ calls is the order the 17 items
                                // appear in the tab; an item left out here does not appear in it,
                                // and each .get() needs its item already registered.
                                tabData.m_246326_(Objects.Items.blockrandmon.get());
                                tabData.m_246326_(Objects.Items.blockbackcase.get());
                                tabData.m_246326_(Objects.Items.blockbattery.get());
                                tabData.m_246326_(Objects.Items.blockcircuits.get());
                                tabData.m_246326_(Objects.Items.blockfrontcase.get());
                                tabData.m_246326_(Objects.Items.blockmonitor.get());
                                tabData.m_246326_(Objects.Items.legendrand.get());
                                tabData.m_246326_(Objects.Items.beastrand.get());
                                tabData.m_246326_(Objects.Items.pokephone.get());
                                tabData.m_246326_(Objects.Items.back_case.get());
                                tabData.m_246326_(Objects.Items.battery.get());
                                tabData.m_246326_(Objects.Items.circuits.get());
                                tabData.m_246326_(Objects.Items.front_case.get());
                                tabData.m_246326_(Objects.Items.monitor.get());
                                tabData.m_246326_(Objects.Items.spawn_musashi.get());
                                tabData.m_246326_(Objects.Items.spawn_kojiro.get());
                                tabData.m_246326_(Objects.Items.spawn_monster.get());
                            }).m_257652_()
            );
            /**
             * Home screen of the phone: a 250 by 250 panel with seven PhoneApp icons, six of them
             * captioned. Each icon either sends a request packet, opens a new screen, or leaves
             * the screen.
             */
            static
            class PokePhone extends Screen {
                protected PokePhone() {
                    super(Component.m_237115_(""));
                }
                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    // Order of drawing is m_280273_, then the panel, then the buttons, then the
                    // captions, so the captions end up on top of the icons.
                    this.m_280273_(graphics, mouseX, mouseY, partialTicks);
                    // The panel's corner is at f_96543_ / 2 - 130 and f_96544_ / 2 - 130, so with
                    // f_96543_ at 400 it runs from x 70 to 320, reaching 130 left of the midpoint
                    // and 120 right of it; the trailing 256, 256 give the size of the texture
                    // sheet for this blit.
                    graphics.m_280163_(new ResourceLocation("brasarel", "textures/gui/pokephone.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0.0F, 0.0F, 250, 250, 256, 256);
                    // This override never calls super, so this loop is what draws the buttons
                    // added in m_7856_; without it the icons would not appear.
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    // Captions sit in two columns at midpoint offsets -36 and +5 and in rows at
                    // -40, 0 and +40, each 20 below the icon rows at -60, -20 and +20; the last
                    // row shifts to -32 and +8.
                    graphics.m_280488_(this.f_96547_, "Poke ", this.f_96543_ / 2 - 36, this.f_96544_ / 2 - 40, 0xFFFFFF);
                    graphics.m_280488_(this.f_96547_, "Ender", this.f_96543_ / 2 + 5, this.f_96544_ / 2 - 40, 0xFFFFFF);
                    graphics.m_280488_(this.f_96547_, "Bank", this.f_96543_ / 2 - 36, this.f_96544_ / 2, 0xFFFFFF);
                    graphics.m_280488_(this.f_96547_, "Hack", this.f_96543_ / 2 + 5, this.f_96544_ / 2, 0xFFFFFF);
                    graphics.m_280488_(this.f_96547_, "ReT", this.f_96543_ / 2 - 32, this.f_96544_ / 2 + 40, 0xFFFFFF);
                    graphics.m_280488_(this.f_96547_, "Heal", this.f_96543_ / 2 + 8, this.f_96544_ / 2 + 40, 0xFFFFFF);
                }
                @Override
                public void m_7856_() {
                    // Clears f_169369_ first, so running m_7856_ again does not leave a second
                    // copy of each button in the list the draw loop walks.
                    this.f_169369_.clear();
                    // The uncaptioned iphbutton icon, centred below the grid at offset +65, leaves
                    // the phone through m_91152_(null) and m_91601_, the same pair the heal icon
                    // uses.
                    this.m_142416_(new Buttons.PhoneApp(this.f_96543_ / 2 - 14, this.f_96544_ / 2 + 65, 18, 20, "iphbutton", (button) -> {
                        this.f_96541_.m_91152_(null);
                        this.f_96541_.f_91067_.m_91601_();
                    }));
                    // The PC and ender icons only send a request packet and leave this screen
                    // open.
                    this.m_142416_(new Buttons.PhoneApp(this.f_96543_ / 2 - 33, this.f_96544_ / 2 - 60, 18, 20, "pokebutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetPC());
                    }));
                    this.m_142416_(new Buttons.PhoneApp(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 60, 18, 20, "enderbutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetEnder());
                    }));
                    // Bank, hack and trading icons build a new screen on every press, so those
                    // screens always start with empty fields; building a Hack also resets its
                    // shared step counter.
                    this.m_142416_(new Buttons.PhoneApp(this.f_96543_ / 2 - 33, this.f_96544_ / 2 - 20, 18, 20, "bankbutton", (button) -> {
                        this.f_96541_.m_91152_(new Bank());
                    }));
                    this.m_142416_(new Buttons.PhoneApp(this.f_96543_ / 2 + 9, this.f_96544_ / 2 - 20, 18, 20, "hackbutton", (button) -> {
                        this.f_96541_.m_91152_(new Hack());
                    }));
                    this.m_142416_(new Buttons.PhoneApp(this.f_96543_ / 2 - 33, this.f_96544_ / 2 + 20, 18, 20, "tradingbutton", (button) -> {
                        this.f_96541_.m_91152_(new Trading());
                    }));
                    // Heal sends its request and leaves the screen in the same click, the packet
                    // going out before the screen is dropped.
                    this.m_142416_(new Buttons.PhoneApp(this.f_96543_ / 2 + 9, this.f_96544_ / 2 + 20, 18, 20, "healbutton", (button) -> {
                        Network.sendToServer(new Network.Server.GetHeal());
                        this.f_96541_.m_91152_(null);
                        this.f_96541_.f_91067_.m_91601_();
                    }));
                    // super.m_7856_() runs after all seven buttons are added.
                    super.m_7856_();
                }
                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Shows the wallet and bank figures from Data.Client.Player and offers three
             * sub-screens, each built with this screen as its parent so their back and finish
             * actions come back here.
             */
            protected static
            class Bank extends Screen {
                protected Bank() {
                    super(Component.m_237115_(""));
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseX, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/bank.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280430_(this.f_96547_, this.f_96539_, mouseY, mouseX, mouseY);
                    // The title is drawn with colour 0 and the last argument false, the same style
                    // as the other panel titles, while the figures below use m_280488_ in
                    // 0xFFFF00.
                    graphics.m_280056_(this.f_96547_, "Banking App", this.f_96543_ / 2 - 32, this.f_96544_ / 2 - 98 + 10, 0, false);
                    // DecimalFormat "#,###.##" groups thousands and keeps at most two decimals,
                    // dropping trailing zeros: 1234567 shows as 1,234,567 and 1234.5 as 1,234.5. A
                    // new formatter is built for each line on every frame.
                    graphics.m_280488_(this.f_96547_, "Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 82 + 10, 0xFFFF00);
                    graphics.m_280488_(this.f_96547_, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 60 + 10, 0xFFFF00);
                }

                @Override
                public void m_7856_() {
                    // Sends updateBank every time the screen is built, including each return from
                    // a sub-screen, since those come back to this same instance through m_91152_,
                    // which builds it again; the figures drawn change only when Data.Client.Player
                    // changes.
                    Network.sendToServer(new Network.Server.updateBank());
                    this.f_169369_.clear();

                    // The three 50-wide buttons sit at midpoint offsets -85, -25 and +35, leaving
                    // 10 pixels between them: -85 + 50 = -35, then a gap to -25.
                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("Deposit"), b -> {
                                        this.f_96541_.m_91152_(new Deposit(this));
                                    })
                                    .m_252987_(this.f_96543_ / 2 - 85, this.f_96544_ / 2 - 40 + 10, 50, 20)
                                    .m_253136_()
                    );
                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("Withdraw"), b -> {
                                        this.f_96541_.m_91152_(new Withdraw(this));
                                    })
                                    .m_252987_(this.f_96543_ / 2 - 25, this.f_96544_ / 2 - 40 + 10, 50, 20)
                                    .m_253136_()
                    );
                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("Transfer"), b -> {
                                        this.f_96541_.m_91152_(new Transfer(this));
                                    })
                                    .m_252987_(this.f_96543_ / 2 + 35, this.f_96544_ / 2 - 40 + 10, 50, 20)
                                    .m_253136_()
                    );
                    super.m_7856_();
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Three-try screen: each Enter press sends the text of the box for the current step
             * along with a random broken flag, and told fills in the status line for that step.
             * The run ends after the third try or on the first broken one.
             */
            protected static
            class Hack extends Screen {
                /**
                 * Status text and colour flag for steps one and two, written by told; a true flag
                 * draws the line in 0x00FF00 and false in 0xFF0000.
                 */
                String notify1 = "";
                String notify2 = "";
                boolean color1;
                boolean color2;
                /**
                 * The three boxes are created in m_7856_ but never added as widgets, so this
                 * screen draws their text inside its own lines and feeds keys, characters and
                 * clicks to them by hand.
                 */
                EditBox input1;
                EditBox input2;
                EditBox input3;
                /**
                 * Step counter shared by every Hack instance because it is static. The constructor
                 * sets it to 0, so a newly built Hack starts from the first step, and told reads
                 * it to pick which status line to fill.
                 */
                static int num;

                public Hack() {
                    super(Component.m_237115_(""));
                    num = 0;
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/guihacking.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(this.f_96547_, "Random Hack Bank or Ender Chest", this.f_96543_ / 2 - 86, this.f_96544_ / 2 - 98 + 10, 0, false);
                    // The focused box gets a blinking underscore: currentTimeMillis() / 500 % 2
                    // flips every half second, so at 1250 ms (2) the underscore shows and at 1750
                    // ms (3) it does not. The same test drives every blinking cursor in this file.
                    graphics.m_280488_(this.f_96547_, "You need hack who >" + this.input1.m_94155_() + (this.input1.m_93696_() ? System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "" : ""), this.f_96543_ / 2 - 90, this.f_96544_ / 2 - 70 + 10, 0x00FF00);

                    // Lines appear as the steps advance: num 1 shows the first status and input2,
                    // and num 2 adds the second status and input3.
                    if (num > 0) {
                        graphics.m_280488_(this.f_96547_, "System >" + this.notify1, this.f_96543_ / 2 - 90, this.f_96544_ / 2 - 60 + 10, color1 ? 0x00FF00 : 0xFF0000);
                        graphics.m_280488_(this.f_96547_, "System >" + this.input2.m_94155_() + (this.input2.m_93696_() ? System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "" : ""), this.f_96543_ / 2 - 90, this.f_96544_ / 2 - 50 + 10, 0x00FF00);
                    }
                    if (num > 1) {
                        graphics.m_280488_(this.f_96547_, "System >" + this.notify2, this.f_96543_ / 2 - 90, this.f_96544_ / 2 - 40 + 10, color2 ? 0x00FF00 : 0xFF0000);
                        graphics.m_280488_(this.f_96547_, "System >" + this.input3.m_94155_() + (this.input3.m_93696_() ? System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "" : ""), this.f_96543_ / 2 - 90, this.f_96544_ / 2 - 30 + 10, 0x00FF00);
                    }
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();

                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("Enter"), c -> {
                                        // num goes up before the box is chosen, so the first press
                                        // reads input1, the second input2 and the third input3;
                                        // any later press would send an empty string.
                                        num++;
                                        String name = num == 1 ? this.input1.m_94155_() : num == 2 ? this.input2.m_94155_() : num == 3 ? this.input3.m_94155_() : "";
                                        // Broken roll on the client level's random source:
                                        // m_188503_(100) + 1 must be at most 35, so if
                                        // m_188503_(100) yields 0 to 99, then 35 of those 100
                                        // results pass.
                                        boolean isBroken = this.getMinecraft().f_91073_.f_46441_.m_188503_(100) + 1 <= 35;
                                        // After the first and second presses focus moves one box
                                        // forward, so the next characters typed go into the box
                                        // for the next step.
                                        if (num == 1) {
                                            this.input1.m_93692_(false);
                                            this.input2.m_93692_(true);
                                        }
                                        if (num == 2) {
                                            this.input2.m_93692_(false);
                                            this.input3.m_93692_(true);
                                        }
                                        // The request goes out before the close check, so a broken
                                        // try or the third try still reaches the server.
                                        Network.sendToServer(new Network.Server.GetHack(name, isBroken));
                                        // Leaves the screen after the third try, or as soon as any
                                        // try rolls broken, ending the run early.
                                        if (num == 3 || isBroken) {
                                            this.f_96541_.m_91152_(null);
                                            this.f_96541_.f_91067_.m_91601_();
                                        }
                                    })
                                    .m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 + 9, 140, 20)
                                    .m_253136_()
                    );

                    // All three boxes share one position and size, and only input1 starts focused,
                    // so typing goes to it until Enter moves focus on.
                    this.input1 = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    this.input1.m_93692_(true);

                    this.input2 = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    this.input3 = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }

                // The server rolls each try and sends back what came of it
                void told(boolean succ, int money) {
                    // Only steps 1 and 2 store a result; at num 0 or 3 a call changes nothing.
                    // Example: succ true with money 250 at num 1 sets notify1 to the success text
                    // with 250 and makes that line green; succ false sets "Failed" in red.
                    if (num == 1) {
                        this.notify1 = succ ? "Success " + money + " Pokedollars" : "Failed";
                        this.color1 = succ;
                    }
                    if (num == 2) {
                        this.notify2 = succ ? "Success " + money + " Pokedollars" : "Failed";
                        this.color2 = succ;
                    }
                }

                /**
                 * Walks the level's m_6907_() list and returns the first player whose m_6302_()
                 * equals name exactly, case included, or null when none does or the list is empty.
                 * name must not be null, since equals is called on it.
                 */
                @Nullable
                public net.minecraft.client.player.AbstractClientPlayer getPlayerEntityByName(ClientLevel world, String name) {
                    for (int i = 0; i < world.m_6907_().size(); i++) {
                        if (name.equals(world.m_6907_().get(i).m_6302_())) {
                            return world.m_6907_().get(i);
                        }
                    }
                    return null;
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Backspace applies m_94180_(-1) to whichever boxes are focused, and the key
                    // is still passed to super afterwards.
                    if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
                        if (this.input1.m_93696_()) {
                            this.input1.m_94180_(-1);
                        }
                        if (this.input2.m_93696_()) {
                            this.input2.m_94180_(-1);
                        }
                        if (this.input3.m_93696_()) {
                            this.input3.m_94180_(-1);
                        }
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    // Any character is inserted with m_94164_ into each focused box, unlike the
                    // bank screens, which let only digits through.
                    if (this.input1.m_93696_()) {
                        this.input1.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    if (this.input2.m_93696_()) {
                        this.input2.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    if (this.input3.m_93696_()) {
                        this.input3.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    return super.m_5534_(codePoint, modifiers);
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    // Every click is forwarded to all three boxes, whatever the step, and then to
                    // super.
                    this.input1.m_6375_(mouseX, mouseY, button);
                    this.input2.m_6375_(mouseX, mouseY, button);
                    this.input3.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Reads X, Y and Z block coordinates, checks the client's level for a
             * TradeMachineTileEntity at that position, and only then sends GetTrade for it. Text
             * that will not parse, or a position without that block entity, leaves the screen and
             * shows a message to the player through m_213846_.
             */
            protected static
            class Trading extends Screen {
                /**
                 * X, Y and Z boxes in a row at midpoint offsets -80, -20 and +40; they are drawn
                 * as widgets in m_88315_ but never added to the widget list.
                 */
                EditBox inputX;
                EditBox inputY;
                EditBox inputZ;

                protected Trading() {
                    super(Component.m_237115_(""));
                }
                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/poketrading.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0, 0, 250, 250);

                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(this.f_96547_, "Remote Trading", this.f_96543_ / 2 - 37, this.f_96544_ / 2 - 98 + 10, 0, false);
                    // Each label sits 10 pixels right of the left edge of its box: -70 over -80,
                    // -10 over -20, +50 over +40.
                    graphics.m_280056_(this.f_96547_, "Pos X", this.f_96543_ / 2 - 70, this.f_96544_ / 2 - 75 + 10, 0, false);
                    graphics.m_280056_(this.f_96547_, "Pos Y", this.f_96543_ / 2 - 10, this.f_96544_ / 2 - 75 + 10, 0, false);
                    graphics.m_280056_(this.f_96547_, "Pos Z", this.f_96543_ / 2 + 50, this.f_96544_ / 2 - 75 + 10, 0, false);

                    // Unlike Hack, the boxes here draw themselves through their own m_88315_ after
                    // the panel, labels and buttons.
                    this.inputX.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    this.inputY.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    this.inputZ.m_88315_(graphics, mouseX, mouseY, partialTicks);
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();
                    super.m_7856_();
                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("Remote Machine"), c -> {
                                        // Parsing sits inside the try, so text such as "", "-" or
                                        // "1-2" lands in the NumberFormatException branch, and so
                                        // does a number past the int range such as 3000000000.
                                        try {
                                            // The check uses f_91073_, the client's copy of the
                                            // level, so it sees only what the client holds; the
                                            // coordinates are parsed once for the check and again
                                            // for the packet.
                                            if (this.checkMachine(this.f_96541_.f_91073_, new BlockPos(Integer.parseInt(this.inputX.m_94155_()), Integer.parseInt(this.inputY.m_94155_()), Integer.parseInt(this.inputZ.m_94155_())))) {
                                                Network.sendToServer(new Network.Server.GetTrade(Integer.parseInt(this.inputX.m_94155_()), Integer.parseInt(this.inputY.m_94155_()), Integer.parseInt(this.inputZ.m_94155_())));
                                            } else {
                                                this.f_96541_.m_91152_(null);
                                                this.f_96541_.f_91067_.m_91601_();
                                                // The failure paths leave the screen first and then
                                                // show the message through f_91074_.
                                                this.f_96541_.f_91074_.m_213846_(Component.m_237115_("Have not Trade Machine"));
                                            }
                                        } catch (NumberFormatException e) {
                                            this.f_96541_.m_91152_(null);
                                            this.f_96541_.f_91067_.m_91601_();
                                            this.f_96541_.f_91074_.m_213846_(Component.m_237115_("Use number only"));
                                        }
                                    })
                                    .m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2, 140, 20)
                                    .m_253136_()
                    );
                    // Boxes are created after the button, and only inputX starts focused, so
                    // typing goes to X first.
                    this.inputX = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    this.inputY = new EditBox(this.f_96547_, this.f_96543_ / 2 - 20, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    this.inputZ = new EditBox(this.f_96547_, this.f_96543_ / 2 + 40, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    this.inputX.m_93692_(true);
                }

                public boolean checkMachine(Level world, BlockPos pos) {
                    // True only when the block entity at pos is a TradeMachineTileEntity;
                    // instanceof is false for null, so a position with no block entity gives
                    // false.
                    return world.m_7702_(pos) instanceof TradeMachineTileEntity;
                }
                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Tab moves focus one box to the right, wrapping from Z back to X; when no box
                    // is focused nothing changes. The key is then still passed to super.
                    if (keyCode == GLFW.GLFW_KEY_TAB) {
                        if (this.inputX.m_93696_()) {
                            this.inputX.m_93692_(false);
                            this.inputY.m_93692_(true);
                        } else if (this.inputY.m_93696_()) {
                            this.inputY.m_93692_(false);
                            this.inputZ.m_93692_(true);
                        } else if (this.inputZ.m_93696_()) {
                            this.inputZ.m_93692_(false);
                            this.inputX.m_93692_(true);
                        }
                    } else if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
                        if (this.inputX.m_93696_()) {
                            this.inputX.m_94180_(-1);
                        }
                        if (this.inputY.m_93696_()) {
                            this.inputY.m_94180_(-1);
                        }
                        if (this.inputZ.m_93696_()) {
                            this.inputZ.m_94180_(-1);
                        }
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    // Only digits and '-' are let through, so letters never reach the boxes; a '-'
                    // anywhere but the front still gives text that fails to parse, which the
                    // button press catches.
                    if (java.lang.Character.isDigit(codePoint) || codePoint == '-') {
                        if (this.inputX.m_93696_()) {
                            this.inputX.m_94164_(java.lang.Character.toString(codePoint));
                        }
                        if (this.inputY.m_93696_()) {
                            this.inputY.m_94164_(java.lang.Character.toString(codePoint));
                        }
                        if (this.inputZ.m_93696_()) {
                            this.inputZ.m_94164_(java.lang.Character.toString(codePoint));
                        }
                    }
                    return super.m_5534_(codePoint, modifiers);
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    // A box whose m_6375_ returns true takes focus and the other two lose it, so a
                    // click on one box never leaves two focused.
                    if (this.inputX.m_6375_(mouseX, mouseY, button)) {
                        this.inputX.m_93692_(true);
                        this.inputY.m_93692_(false);
                        this.inputZ.m_93692_(false);
                    }
                    if (this.inputY.m_6375_(mouseX, mouseY, button)) {
                        this.inputX.m_93692_(false);
                        this.inputY.m_93692_(true);
                        this.inputZ.m_93692_(false);
                    }
                    if (this.inputZ.m_6375_(mouseX, mouseY, button)) {
                        this.inputX.m_93692_(false);
                        this.inputY.m_93692_(false);
                        this.inputZ.m_93692_(true);
                    }
                    return super.m_6375_(mouseX, mouseY, button);
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Moves money from wallet to bank: the typed amount is checked against
             * Data.Client.Player.getWallet() to enable the button, and a press sends a deposit
             * packet and brings back the parent screen.
             */
            public static
            class Deposit extends Screen {
                EditBox input;
                Button deposit;
                /**
                 * Parent screen that both Back and Deposit return to.
                 */
                Screen screen;

                protected Deposit(Screen screen) {
                    super(Component.m_237115_(""));
                    this.screen = screen;
                }

                /**
                 * Reads this.deposit, so this hook must not run before m_7856_ has built that
                 * button.
                 */
                @Override
                public void m_86600_() {
                    try {
                        // Enables Deposit only for 0 < amount ≤ wallet: with a wallet of 500,
                        // "200" enables it while "600" or "0" disable it. Empty or too-long text
                        // makes parseInt throw, and the empty catch leaves the button as it was.
                        this.deposit.f_93623_ = Data.Client.Player.getWallet() >= Integer.parseInt(this.input.m_94155_()) && Integer.parseInt(this.input.m_94155_()) > 0;
                    } catch (Exception e) {
                    }
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel:textures/gui/bank.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(this.f_96547_, "Banking Deposit", this.f_96543_ / 2 - 36, this.f_96544_ / 2 - 98 + 10, 0, false);
                    // money stays 0 unless the text parses; on failure the box is set to "0", so a
                    // box emptied by backspace shows 0 on the next frame instead of staying blank.
                    int money = 0;
                    try {
                        money = Integer.parseInt(this.input.m_94155_());
                    } catch (Exception ex) {
                        this.input.m_94144_("0");
                    }
                    graphics.m_280488_(this.f_96547_, "Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 82 + 10, 0xFFFF00);
                    // The amount turns red when it is above the wallet, the same limit the button
                    // check uses; here the underscore blinks whether or not the box is focused.
                    graphics.m_280488_(this.f_96547_, "Deposit : " + new DecimalFormat("#,###.##").format(money) + (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : ""), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 60 + 10, (money > Data.Client.Player.getWallet() ? 0xFF0000 : 0xFFFF00));
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();

                    // Back returns to the parent without sending anything.
                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("< Back"), c -> {
                                        this.getMinecraft().m_91152_(screen);
                                    })
                                    .m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 - 40 + 10, 65, 20)
                                    .m_253136_()
                    );
                    // deposit is assigned inside the m_142416_ call so the hook above can switch
                    // it on and off; the press handler parses the text again and sends that
                    // number.
                    this.m_142416_(
                            deposit = Button.m_253074_(Component.m_237115_("Deposit"), c -> {
                                        Network.sendToServer(new Network.Server.deposit(Integer.parseInt(this.input.m_94155_())));
                                        this.getMinecraft().m_91152_(screen);
                                    })
                                    .m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ / 2 - 40 + 10, 65, 20)
                                    .m_253136_()
                    );
                    // input keeps the same spot as the other screens' boxes and is never added as
                    // a widget or drawn; only its value appears in the Deposit line.
                    this.input = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
                        // Backspace always targets input, the screen's only box, whether or not it
                        // is focused.
                        this.input.m_94180_(-1);
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean m_5534_(char codePoint, int keyCode) {
                    // Only digits are inserted, so the text stays a whole non-negative number
                    // string, though enough digits can still go past the int range and fail to
                    // parse.
                    if (java.lang.Character.isDigit(codePoint)) {
                        this.input.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    return super.m_5534_(codePoint, keyCode);
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    this.input.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Mirror of Deposit that checks and spends the bank balance instead of the wallet and
             * sends a withdraw packet; the two classes share layout, input rules and the return to
             * the parent.
             */
            protected static
            class Withdraw extends Screen {
                EditBox input;
                Button withdraw;
                Screen screen;

                protected Withdraw(Screen screen) {
                    super(Component.m_237115_(""));
                    this.screen = screen;
                }

                @Override
                public void m_86600_() {
                    try {
                        // Example: with a bank balance of 1,000, "1000" enables Withdraw while
                        // "1001" or "0" disable it; text that fails to parse leaves the button as
                        // it was.
                        this.withdraw.f_93623_ = Data.Client.Player.getBank() >= Integer.parseInt(this.input.m_94155_()) && Integer.parseInt(this.input.m_94155_()) > 0;
                    } catch (Exception e) {
                    }
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel:textures/gui/bank.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(this.f_96547_, "Banking Withdraw", this.f_96543_ / 2 - 40, this.f_96544_ / 2 - 98 + 10, 0, false);
                    int money = 0;
                    try {
                        money = Integer.parseInt(this.input.m_94155_());
                    } catch (Exception ex) {
                        // Resets unparsable text to "0", so the Withdraw line never shows a blank
                        // amount.
                        this.input.m_94144_("0");
                    }
                    graphics.m_280488_(this.f_96547_, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 82 + 10, 0xFFFF00);
                    // The amount turns red when it is above the bank balance, matching the limit
                    // in the hook.
                    graphics.m_280488_(this.f_96547_, "Withdraw : " + new DecimalFormat("#,###.##").format(money) + (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : ""), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 60 + 10, (money > Data.Client.Player.getBank() ? 0xFF0000 : 0xFFFF00));
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();

                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("< Back"), c -> {
                                        this.getMinecraft().m_91152_(screen);
                                    })
                                    .m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 - 40 + 10, 65, 20)
                                    .m_253136_()
                    );
                    this.m_142416_(
                            withdraw = Button.m_253074_(Component.m_237115_("Withdraw"), c -> {
                                        // Parses the text again when pressed and sends that
                                        // amount, then returns to the parent screen.
                                        Network.sendToServer(new Network.Server.withdraw(Integer.parseInt(this.input.m_94155_())));
                                        this.getMinecraft().m_91152_(screen);
                                    })
                                    .m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ / 2 - 40 + 10, 65, 20)
                                    .m_253136_()
                    );
                    this.input = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
                        this.input.m_94180_(-1);
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean m_5534_(char codePoint, int keyCode) {
                    if (java.lang.Character.isDigit(codePoint)) {
                        this.input.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    return super.m_5534_(codePoint, keyCode);
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    this.input.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Two-step transfer: at num 0 the user types a recipient who must match a player in
             * the client level's list, at num 1 an amount. The same con button reads "Next >" and
             * then "Pay", and Back steps back a stage before it leaves the screen.
             */
            protected static
            class Transfer extends Screen {
                EditBox name;
                EditBox money;
                /**
                 * Step index, 0 for the name and 1 for the amount; unlike Hack's counter it
                 * belongs to each instance and starts at 0.
                 */
                int num = 0;
                /**
                 * The forward button, relabelled by both button handlers as the step changes and
                 * switched on and off by the hook below.
                 */
                Button con;
                Screen screen;

                public Transfer(Screen screen) {
                    super(Component.m_237115_(""));
                    this.screen = screen;
                }

                @Override
                public void m_86600_() {
                    // Focus is set from num each time this hook runs, so typed input follows the
                    // step rather than where the user last clicked.
                    if (this.num == 0) {
                        this.name.m_93692_(true);
                        this.money.m_93692_(false);
                        // At step 0, Next is enabled only when the typed name matches a player in
                        // m_6907_() and is not the local player's own m_6302_(). A name with no
                        // match gives null, and contains then looks for null in the list.
                        this.con.f_93623_ = this.getMinecraft().f_91073_.m_6907_().contains(this.getPlayerEntityByName(this.getMinecraft().f_91073_, this.name.m_94155_())) && !this.name.m_94155_().equals(this.getMinecraft().f_91074_.m_6302_());

                    } else if (this.num == 1) {
                        this.name.m_93692_(false);
                        this.money.m_93692_(true);
                        try {
                            // At step 1, Pay is enabled for 0 < amount ≤ bank balance; text that
                            // does not parse leaves the button as it was.
                            this.con.f_93623_ = Data.Client.Player.getBank() >= Integer.parseInt(this.money.m_94155_()) && Integer.parseInt(this.money.m_94155_()) > 0;
                        } catch (Exception e) {
                        }
                    }
                }

                /**
                 * Same exact, case-sensitive scan as in Hack: first player in m_6907_() whose
                 * m_6302_() equals name, or null when none does.
                 */
                @Nullable
                public net.minecraft.client.player.AbstractClientPlayer getPlayerEntityByName(ClientLevel world, String name) {
                    for (int i = 0; i < world.m_6907_().size(); i++) {
                        if (name.equals(world.m_6907_().get(i).m_6302_())) {
                            return world.m_6907_().get(i);
                        }
                    }
                    return null;
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    graphics.m_280218_(new ResourceLocation("brasarel:textures/gui/bank_transfer.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0, 0, 250, 250);
                    for (Renderable renderable : this.f_169369_) {
                        renderable.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    }
                    graphics.m_280056_(this.f_96547_, "Banking Transfer", this.f_96543_ / 2 - 40, this.f_96544_ / 2 - 98 + 10, 0, false);
                    graphics.m_280488_(this.f_96547_, "Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 82 + 10, 0xFFFF00);
                    // dollar stays 0 unless the amount parses; on failure the amount box is reset
                    // to "0".
                    int dollar = 0;
                    try {
                        dollar = Integer.parseInt(this.money.m_94155_());
                    } catch (Exception ex) {
                        this.money.m_94144_("0");
                    }
                    // The name line is yellow when the name matches a player in the level's list
                    // and red otherwise, including while the name is blank.
                    graphics.m_280488_(this.f_96547_, "Player Name : " + this.name.m_94155_() + (this.name.m_93696_() ? System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "" : ""), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 60 + 9, this.getMinecraft().f_91073_.m_6907_().contains(this.getPlayerEntityByName(this.getMinecraft().f_91073_, this.name.m_94155_())) ? 0xFFFF00 : 0xFF0000);
                    // The money line sits at a fixed -29 offset and turns red when the amount is
                    // above the bank balance.
                    graphics.m_280488_(this.f_96547_, "Money : " + new DecimalFormat("#,###.##").format(dollar) + (this.money.m_93696_() ? System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "" : ""), this.f_96543_ / 2 - 90 + 10, this.f_96544_ / 2 - 29, (dollar > Data.Client.Player.getBank() ? 0xFF0000 : 0xFFFF00));
                }

                @Override
                public void m_7856_() {
                    this.f_169369_.clear();

                    this.m_142416_(
                            Button.m_253074_(Component.m_237115_("< Back"), c -> {
                                        // At step 0 Back returns to the parent. At step 1 it drops
                                        // to step 0 and relabels con; the step-0 check has already
                                        // run, so the same click does not also leave.
                                        if (this.num == 0) {
                                            this.getMinecraft().m_91152_(screen);
                                        }
                                        if (this.num == 1) {
                                            this.num = 0;
                                            this.con.m_93666_(Component.m_237115_("Next >"));
                                        }
                                    })
                                    .m_252987_(this.f_96543_ / 2 - 70, this.f_96544_ / 2 - 14, 65, 20)
                                    .m_253136_()
                    );
                    this.m_142416_(
                            con = Button.m_253074_(Component.m_237115_("Next >"), c -> {
                                        // At step 0 Next moves to step 1 and relabels itself
                                        // "Pay"; at step 1 it sends the transfer with the typed
                                        // name and parsed amount, then returns to the parent.
                                        if (this.num == 0) {
                                            this.num = 1;
                                            this.con.m_93666_(Component.m_237115_("Pay"));
                                        } else if (this.num == 1) {
                                            Network.sendToServer(new Network.Server.transfer(this.name.m_94155_(), Integer.parseInt(this.money.m_94155_())));
                                            this.getMinecraft().m_91152_(screen);
                                        }
                                    })
                                    .m_252987_(this.f_96543_ / 2 + 10, this.f_96544_ / 2 - 14, 65, 20)
                                    .m_253136_()
                    );
                    // Both boxes share one spot; which one receives input is decided by num, not
                    // by where the user clicks.
                    this.name = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    this.money = new EditBox(this.f_96547_, this.f_96543_ / 2 - 80, this.f_96544_ / 2 - 55, 45, 20, Component.m_237115_(""));
                    super.m_7856_();
                }

                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
                        // Backspace edits only the box for the current step.
                        if (this.num == 0) {
                            this.name.m_94180_(-1);
                        }
                        if (this.num == 1) {
                            this.money.m_94180_(-1);
                        }
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean m_5534_(char codePoint, int keyCode) {
                    // At step 0 any character goes into the name; at step 1 only digits go into
                    // the amount.
                    if (this.num == 0) {
                        this.name.m_94164_(java.lang.Character.toString(codePoint));
                    }
                    if (this.num == 1) {
                        if (java.lang.Character.isDigit(codePoint)) {
                            this.money.m_94164_(java.lang.Character.toString(codePoint));
                        }
                    }
                    return super.m_5534_(codePoint, keyCode);
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    this.name.m_6375_(mouseX, mouseY, button);
                    this.money.m_6375_(mouseX, mouseY, button);
                    return super.m_6375_(mouseX, mouseY, button);
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }

            /**
             * Adds an entry to the base options screen that opens PokeOptions.
             */
            public static
            class PokeOption extends OptionsScreen {
                public PokeOption(Screen parent, Options settings) {
                    super(parent, settings);
                    // Sends callRandomData as soon as the screen is built, before any PokeOptions
                    // can be opened from it.
                    Network.sendToServer(new Network.Server.callRandomData());
                }
                @Override
                public void m_7856_() {
                    // The extra button is added only when f_91074_.m_7500_() is true, and before
                    // super.m_7856_(), so it comes ahead of the base screen's widgets; it sits at
                    // f_96544_ / 6 + 18 and opens PokeOptions with this screen as the one to
                    // return to.
                    if (this.getMinecraft().f_91074_.m_7500_()) {
                        this.m_142416_(
                                Button.m_253074_(Component.m_237115_("BrasaRel Setting"), c -> {
                                    this.getMinecraft().m_91152_(new PokeOptions(this));
                                }).m_252987_(this.f_96543_ / 2 - 155, this.f_96544_ / 6 + 24 - 6, 310, 20).m_253136_()
                        );
                    }
                    super.m_7856_();
                }
            }

            /**
             * Seven percentage sliders seeded from Data.Client.World. Confirm sends all seven
             * values, asks for the data again and returns; Cancel returns without sending; Chest
             * Items only sends a request.
             */
            public static
            class PokeOptions extends Screen {
                /**
                 * Screen that Confirm and Cancel both return to.
                 */
                Screen screen;
                float maxValue = 1.0F;
                /**
                 * Sum of the first four sliders, recomputed on each frame; drawn red unless it is
                 * exactly 100.
                 */
                int Percent;
                /**
                 * Sum of Legend and Beast; drawn red only above 100, so any total up to 100 shows
                 * as white. MonsChest is counted in neither sum.
                 */
                int Percent2;
                Buttons.PokeSlider Pokemon;
                Buttons.PokeSlider Mob;
                Buttons.PokeSlider GankRocket;
                Buttons.PokeSlider Chest;
                Buttons.PokeSlider Legend;
                Buttons.PokeSlider Beast;
                Buttons.PokeSlider MonsChest;
                public PokeOptions(Screen screen) {
                    super(Component.m_237115_(""));
                    this.screen = screen;
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    // super draws the sliders and buttons first, and the totals are then written
                    // over the gaps between the slider groups.
                    super.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    // Example: Pokemon 40, Mob 30, GankRocket 20 and Chest 10 give 100 in white;
                    // lowering Chest to 5 gives 95 in red. Legend 60 with Beast 50 gives 110 in
                    // red.
                    this.Percent = Pokemon.sliderValue + Mob.sliderValue + GankRocket.sliderValue + Chest.sliderValue;
                    this.Percent2 = Legend.sliderValue + Beast.sliderValue;
                    int color = this.Percent != 100 ? 0xFF0000 : 0xFFFFFF;
                    int color2 = this.Percent2 > 100 ? 0xFF0000 : 0xFFFFFF;
                    graphics.m_280137_(this.f_96547_, "All Random " + this.Percent + " %", this.f_96543_ / 2, this.f_96544_ / 6 + 96 - 30, color);
                    graphics.m_280137_(this.f_96547_, "Special Random " + this.Percent2 + " %", this.f_96543_ / 2, this.f_96544_ / 6 + 96 + 42, color2);
                }

                @Override
                public void m_7856_() {
                    // Sliders sit at f_96544_ / 6 offsets -36, -12, 12 and 36, then 84, 108 and
                    // 156; the gaps leave room for the All Random total at +66 and the Special
                    // Random total at +138. Each starts from its Data.Client.World value as a
                    // whole percent.
                    this.m_142416_(Pokemon = new Buttons.PokeSlider(this.getMinecraft(), "Pokemon", Data.Client.World.pre_pokemon, this.f_96543_ / 2 - 155, this.f_96544_ / 6 - 12 - 24, 0.0F, this.maxValue));
                    this.m_142416_(Mob = new Buttons.PokeSlider(this.getMinecraft(), "Mob", Data.Client.World.pre_mob, this.f_96543_ / 2 - 155, this.f_96544_ / 6 - 12, 0.0F, this.maxValue));
                    this.m_142416_(GankRocket = new Buttons.PokeSlider(this.getMinecraft(), "Gank Rocket", Data.Client.World.pre_rocket, this.f_96543_ / 2 - 155, this.f_96544_ / 6 - 12 + 24, 0.0F, this.maxValue));
                    this.m_142416_(Chest = new Buttons.PokeSlider(this.getMinecraft(), "Chest", Data.Client.World.pre_chest, this.f_96543_ / 2 - 155, this.f_96544_ / 6 - 12 + 48, 0.0F, this.maxValue));
                    this.m_142416_(Legend = new Buttons.PokeSlider(this.getMinecraft(), "Legend Pokemon", Data.Client.World.pre_legend, this.f_96543_ / 2 - 155, this.f_96544_ / 6 - 12 + 96, 0.0F, this.maxValue));
                    this.m_142416_(Beast = new Buttons.PokeSlider(this.getMinecraft(), "Beast Pokemon", Data.Client.World.pre_beast, this.f_96543_ / 2 - 155, this.f_96544_ / 6 - 12 + 120, 0.0F, this.maxValue));
                    this.m_142416_(MonsChest = new Buttons.PokeSlider(this.getMinecraft(), "Monster Chest", Data.Client.World.pre_monschest, this.f_96543_ / 2 - 155, this.f_96544_ / 6 - 12 + 168, 0.0F, this.maxValue));
                    // Confirm sends the seven sliderValue numbers in the order saveRandomData's
                    // constructor takes them, then callRandomData, then returns to screen.
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Confirm"), c -> {
                                Network.sendToServer(new Network.Server.saveRandomData(Pokemon.sliderValue, Mob.sliderValue, GankRocket.sliderValue, Chest.sliderValue, Legend.sliderValue, Beast.sliderValue, MonsChest.sliderValue));
                                Network.sendToServer(new Network.Server.callRandomData());
                                this.getMinecraft().m_91152_(screen);
                            })
                            .m_252987_(this.f_96543_ / 2 - 155, this.f_96544_ / 6 + 192 - 6, 150, 20).m_253136_());
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Cancel"), c -> {
                                this.getMinecraft().m_91152_(screen);
                            })
                            .m_252987_(this.f_96543_ / 2 + 5, this.f_96544_ / 6 + 192 - 6, 150, 20).m_253136_());
                    // Chest Items sends GetRandomChest and leaves this screen open.
                    this.m_142416_(Button.m_253074_(Component.m_237115_("Chest Items"), c -> {
                                Network.sendToServer(new Network.Server.GetRandomChest());
                            })
                            .m_252987_(this.f_96543_ / 2 + 55, this.f_96544_ / 6 + 60, 100, 20).m_253136_());
                }
            }

            /**
             * Container screen for Process.UI.RandomChestContainer, drawn with the generic_54
             * chest texture and sized to the container's row count; pressing E or Escape sends the
             * current items to the server before the base key handler runs.
             */
            protected static
            class RandomChestGuiScreen extends AbstractContainerScreen<Process.UI.RandomChestContainer> implements MenuAccess<Process.UI.RandomChestContainer> {
                private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("textures/gui/container/generic_54.png");
                /**
                 * Row count read from the container once in the constructor; the height and both
                 * background slices depend on it.
                 */
                private int containerRows;
                Process.UI.RandomChestContainer container;

                public RandomChestGuiScreen(Process.UI.RandomChestContainer containerMenu, Inventory lowerInv, Component title) {
                    super(containerMenu, lowerInv, title);
                    this.container = containerMenu;
                    this.containerRows = containerMenu.m_39265_();
                    // Height is 114 plus 18 per row, and f_97731_ is set 94 less: 3 rows give 168
                    // and 74, 6 rows give 222 and 128.
                    this.f_97727_ = 114 + this.containerRows * 18;
                    this.f_97731_ = this.f_97727_ - 94;
                }

                @Override
                public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
                    // Calls m_280273_, then super, then m_280072_, in that order.
                    this.m_280273_(graphics, mouseY, mouseY, partialTicks);
                    super.m_88315_(graphics, mouseX, mouseY, partialTicks);
                    this.m_280072_(graphics, mouseX, mouseY);
                }

                @Override
                protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    // i and j leave equal margins on each side: with f_96543_ 400 and an f_97726_
                    // of 176, i is 112.
                    int i = (this.f_96543_ - this.f_97726_) / 2;
                    int j = (this.f_96544_ - this.f_97727_) / 2;
                    // Two slices of the texture: the top rows * 18 + 17 pixels from v 0, then the
                    // 96-pixel bottom from v 126 placed directly beneath it. With 3 rows the top
                    // slice is 71 tall and the bottom starts 71 below j.
                    graphics.m_280218_(CONTAINER_BACKGROUND, i, j, 0, 0, this.f_97726_, this.containerRows * 18 + 17);
                    graphics.m_280218_(CONTAINER_BACKGROUND, i, j + this.containerRows * 18 + 17, 0, 126, this.f_97726_, 96);
                }

                // Saves the chest contents when the screen is closed with the inventory key or escape
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    // Sends the container's m_38927_() list; any other way of closing the screen
                    // sends nothing.
                    if (keyCode == GLFW.GLFW_KEY_E || keyCode == GLFW.GLFW_KEY_ESCAPE) {
                        Network.sendToServer(new Network.Server.saveItemsRandomData(this.container.m_38927_()));
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean m_7043_() {
                    return false;
                }
            }
            /**
             * Screen for an Objects.PokeFixed.TileEntityPokeFixed block: the player picks a name
             * from Process.getNames() in a searchable drop-down, and Fixing sends that name with
             * the block's position. The Fixing button is enabled only while the search text
             * exactly equals one of the names.
             */
            public static
            class GuiFixed extends AbstractContainerScreen<Process.UI.ContainerFixed> {
                private Buttons.PokeSearchableDropDown selectName;
                /**
                 * Empty until m_7856_ fills it, so before that no text can enable Fixing.
                 */
                private String[] myOptions = new String[0];
                private Button fixed;
                /**
                 * Block entity taken from the container; only its position m_58899_() is used, to
                 * tell the server which block the name applies to.
                 */
                private final Objects.PokeFixed.TileEntityPokeFixed tile;
                public GuiFixed(Process.UI.ContainerFixed container, Inventory playerInventory, Component title) {
                    super(container, playerInventory, title);
                    this.tile = container.tileEntity;
                }
                @Override
                public void m_7856_() {
                    // super.m_7856_() runs first, so f_97726_ and f_97727_ are in place before
                    // startX and startY are derived from them.
                    super.m_7856_();
                    int startX = (this.f_96543_ - this.f_97726_) / 2;
                    int startY = (this.f_96544_ - this.f_97727_) / 2;
                    // Names are read again on every m_7856_, and updateButton checks the text
                    // against this copy.
                    this.myOptions = Process.getNames();
                    this.selectName = this.m_142416_(new Buttons.PokeSearchableDropDown(this.f_96547_, startX + 90, startY + 20, 80, 20, this.myOptions));
                    this.fixed = this.m_142416_(Button.m_253074_(Component.m_237113_("Fixing"), (button) -> {
                        String selectedName = this.selectName.getSearchField().m_94155_();
                        // Sends the search field's text, not selectedOption, so a name typed in
                        // full without clicking a row is sent too; then calls m_6915_ on the local
                        // player, as Exit and Escape also do.
                        Network.sendToServer(new Network.Server.SetPokeFixedState(this.tile.m_58899_(), selectedName));
                        this.getMinecraft().f_91074_.m_6915_();
                    }).m_252987_(this.f_96543_ / 2 - 95, this.f_96544_ / 2 - 25 - 5, 80, 20).m_253136_());
                    this.m_142416_(Button.m_253074_(Component.m_237113_("Exit"), (button) -> {
                        this.getMinecraft().f_91074_.m_6915_();
                    }).m_252987_(this.f_96543_ / 2 - 95, this.f_96544_ / 2, 80, 20).m_253136_());
                    // Fixing starts disabled; only updateButton turns it on.
                    this.fixed.f_93623_ = false;
                }
                @Override
                public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    this.m_280273_(guiGraphics, mouseX, mouseY, partialTicks);
                    super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
                    this.m_280072_(guiGraphics, mouseX, mouseY);
                }
                /**
                 * Empty body, so nothing is drawn in this hook; the title and Name label come from
                 * m_7286_ instead.
                 */
                @Override
                protected void m_280003_(GuiGraphics guiGraphics, int x, int y) {
                }
                @Override
                protected void m_7286_(GuiGraphics graphics, float partialTicks, int x, int y) {
                    RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.setShaderTexture(0, new ResourceLocation("brasarel", "textures/gui/poketrading.png"));
                    int startX = (this.f_96543_ - this.f_97726_) / 2;
                    int startY = (this.f_96544_ - this.f_97727_) / 2;
                    // The panel uses the same midpoint offsets as the phone screens, while the
                    // Name label uses startX and startY from the container size.
                    graphics.m_280218_(new ResourceLocation("brasarel", "textures/gui/poketrading.png"), this.f_96543_ / 2 - 140 + 10, this.f_96544_ / 2 - 140 + 10, 0, 0, 250, 250);
                    graphics.m_280056_(this.f_96547_, "Brasarel Fixed" , this.f_96543_ / 2 - 37, this.f_96544_ / 2 - 98 + 10, 0, false);
                    graphics.m_280056_(this.f_96547_, "Name: ", startX + 60, startY + 25, 0, false);
                }
                @Override
                public boolean m_7933_(int key, int scancode, int modifiers) {
                    // Escape calls m_6915_ and returns true without reaching super.
                    if (key == GLFW.GLFW_KEY_ESCAPE) {
                        this.f_96541_.f_91074_.m_6915_();
                        return true;
                    } else if (this.selectName != null && this.selectName.m_93696_() && this.f_96541_.f_91066_.f_92092_.m_90832_(key, scancode)) {
                        return true;
                    } else {
                        // updateButton runs after super, so it sees the text as this key left it.
                        boolean result = super.m_7933_(key, scancode, modifiers);
                        this.updateButton();
                        return result;
                    }
                }
                @Override
                public boolean m_5534_(char codePoint, int modifiers) {
                    // Characters and clicks also refresh the button after super has handled them.
                    boolean result = super.m_5534_(codePoint, modifiers);
                    this.updateButton();
                    return result;
                }
                @Override
                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    boolean result = super.m_6375_(mouseX, mouseY, button);
                    this.updateButton();
                    return result;
                }
                /**
                 * Enables Fixing only when the search text equals an option exactly, case
                 * included: with options ["Alpha"], "Alpha" enables it while "alpha" or "Alp" do
                 * not. Both fields are checked for null because they stay null until m_7856_ runs.
                 */
                private void updateButton() {
                    if (this.selectName != null && this.fixed != null) {
                        List<String> options = Arrays.asList(this.myOptions);
                        this.fixed.f_93623_ = options.contains(this.selectName.getSearchField().m_94155_());
                    }
                }
            }

        }

        /**
         * Custom widgets used by the screens above.
         */
        static
        class Buttons {

            /**
             * Icon button drawn from brasarel:textures/gui/ plus buttonTexture plus .png, so
             * "iphbutton" reads brasarel:textures/gui/iphbutton.png; buttonTexture is also used as
             * the translation key of its message.
             */
            protected static
            class PhoneApp extends AbstractButton {
                /**
                 * Callback run on every press, with this button passed in.
                 */
                protected final OnPress onPress;
                String buttonTexture;
                public PhoneApp(int x, int y, int widthIn, int heightIn, String buttonTexture, OnPress onPress) {
                    super(x, y, widthIn, heightIn, Component.m_237115_(buttonTexture));
                    this.buttonTexture = buttonTexture;
                    this.onPress = onPress;
                }
                /**
                 * Picks the texture row: -19 when inactive, 19 when hovered, 0 otherwise; added to
                 * 67 in the draw, this gives v 48, 86 or 67.
                 */
                private int getTextureY() {
                    return !this.f_93623_ ? -19 : (this.m_198029_() ? 19 : 0);
                }
                @Override
                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    // Draws only when f_93624_ is true; alpha f_93625_ applies to the blit and the
                    // colour is set back to 1 afterwards, so later drawing is not tinted.
                    if (this.f_93624_) {
                        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);
                        RenderSystem.enableBlend();
                        RenderSystem.enableDepthTest();
                        // Width and height come from f_93618_ and f_93619_, which are 18 by 20 for
                        // every button PokePhone creates.
                        guiGraphics.m_280218_(new ResourceLocation("brasarel:textures/gui/" + buttonTexture + ".png"), this.m_252754_(), this.m_252907_(), 0, 67 + this.getTextureY(), this.f_93618_, this.f_93619_);
                        guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
                @Override
                public void m_5691_() {
                    // A press just runs the stored callback.
                    this.onPress.onPress(this);
                }
                @Override
                protected void m_168797_(NarrationElementOutput output) {
                    // Narration uses the base class's default output for the message.
                    this.m_168802_(output);
                }
                /**
                 * Callback type for PhoneApp, typed to the button so a handler can reach it.
                 */
                @OnlyIn(Dist.CLIENT)
                public interface OnPress {
                    void onPress(PhoneApp button);
                }
            }

            /**
             * Percent slider: f_93577_ holds 0 to 1, and sliderValue is its whole-percent copy
             * that the screens read; the label reads name, then ": ", then the percent or
             * CommonComponents.f_130654_ at zero.
             */
            protected static
            class PokeSlider extends AbstractOptionSliderButton {
                /**
                 * Whole percent 0 to 100, kept in step with f_93577_ by m_5697_ and used for the
                 * label and the packets.
                 */
                protected int sliderValue;
                protected String name;
                public PokeSlider(Minecraft mc, String name, int value, int x, int y, float minValueIn, float maxValue) {
                    // Width is fixed at 310, and the last argument given to super is replaced on
                    // the next line by value / 100, so the slider starts at value percent: 35
                    // gives 0.35.
                    super(mc.f_91066_, x, y, 310, 20, maxValue);
                    this.f_93577_ = value / 100.0F;
                    this.sliderValue = value;
                    this.name = name;
                    // The zero check compares f_93577_ to 0 exactly, so only a value of exactly 0
                    // shows f_130654_; 1 shows as "1%".
                    Component itextcomponent = (float) this.f_93577_ == 0.0F ? CommonComponents.f_130654_ : Component.m_237115_(sliderValue + "%");
                    this.m_93666_(Component.m_237115_(this.name).m_130946_(": ").m_7220_(itextcomponent));
                }

                /**
                 * Rebuilds the label from sliderValue, so it shows whatever m_5697_ last stored.
                 */
                protected void m_5695_() {
                    Component itextcomponent = (float) this.f_93577_ == 0.0F ? CommonComponents.f_130654_ : Component.m_237115_(sliderValue + "%");
                    this.m_93666_(Component.m_237115_(this.name).m_130946_(": ").m_7220_(itextcomponent));
                }

                protected void m_5697_() {
                    // Truncates toward zero: f_93577_ of 0.357 gives 35 and 0.999 gives 99, so
                    // only the far end reaches 100.
                    this.sliderValue = (int) (this.f_93577_ * 100F);
                }

                /**
                 * Returns 0 when inactive, 2 when isHovered is true, 1 otherwise.
                 */
                public int getYImage(boolean isHovered) {
                    int i = 1;
                    if (!this.f_93623_) {
                        i = 0;
                    } else if (isHovered) {
                        i = 2;
                    }
                    return i;
                }
            }

            /**
             * Text box with a filtered list below it: typing filters all options by
             * case-insensitive substring, up to five matches show as rows, and clicking a row
             * copies it into the box and closes the list.
             */
            public static
            class PokeSearchableDropDown extends AbstractWidget {
                /**
                 * Full option array as given; updateFilter rebuilds filteredOptions from it each
                 * time.
                 */
                private final String[] allOptions;
                /**
                 * Current matches in allOptions order; only the first maxVisibleItems are drawn or
                 * clickable.
                 */
                private List<String> filteredOptions;
                private final EditBox searchField;
                /**
                 * True while the list is open; set by a click inside the box or by any key or
                 * character, and cleared by choosing a row or clicking elsewhere.
                 */
                public boolean isExpanded = false;
                private final int maxVisibleItems = 5;
                /**
                 * Last option chosen by clicking a row; typing does not change it.
                 */
                public String selectedOption = "";
                private final Font font;

                public PokeSearchableDropDown(Font font, int x, int y, int width, int height, String[] options) {
                    super(x, y, width, height, Component.m_237119_());
                    this.font = font;
                    this.allOptions = options;
                    // Filtered list starts as a copy of every option inside an ArrayList, because
                    // updateFilter clears and refills it, which the fixed-size list from
                    // Arrays.asList does not allow.
                    this.filteredOptions = new ArrayList<>(Arrays.asList(options));
                    // Search field takes the widget's exact position and size, so it covers the
                    // box that clickedInsideBox tests.
                    this.searchField = new EditBox(font, x, y, width, height, Component.m_237119_());
                    this.searchField.m_94199_(50);
                    this.searchField.m_94182_(true);
                }

                /**
                 * Focus is passed on to the search field, so its focused state and cursor follow
                 * this widget.
                 */
                public void m_93692_(boolean focused) {
                    super.m_93692_(focused);
                    this.searchField.m_93692_(focused);
                }

                public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                    if (this.f_93624_) {
                        this.searchField.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
                        // The arrow sits 12 from the right edge and is centred vertically: (height
                        // - 8) / 2 is 6 for a height of 20.
                        guiGraphics.m_280056_(this.font, this.isExpanded ? "▲" : "▼", this.m_252754_() + this.f_93618_ - 12, this.m_252907_() + (this.f_93619_ - 8) / 2, 8947848, false);
                        if (this.isExpanded) {
                            int count = Math.min(this.filteredOptions.size(), this.maxVisibleItems);

                            for(int i = 0; i < count; ++i) {
                                // Rows start one height below the box: with y 100 and height 20,
                                // rows 0 to 4 sit at 120, 140, 160, 180 and 200. m_6375_ uses the
                                // same formula, so a click hits the row drawn under it.
                                int itemY = this.m_252907_() + this.f_93619_ + i * this.f_93619_;
                                boolean isHovering = mouseX >= this.m_252754_() && mouseX < this.m_252754_() + this.f_93618_ && mouseY >= itemY && mouseY < itemY + this.f_93619_;
                                guiGraphics.m_280509_(this.m_252754_(), itemY, this.m_252754_() + this.f_93618_, itemY + this.f_93619_, isHovering ? -10066330 : -16777216);
                                guiGraphics.m_280056_(this.font, this.filteredOptions.get(i), this.m_252754_() + 4, itemY + (this.f_93619_ - 8) / 2, 16777215, true);
                            }

                            // With no matches, one black row reads "No results" instead; it cannot
                            // be clicked, since the click loop runs zero times.
                            if (count == 0) {
                                guiGraphics.m_280509_(this.m_252754_(), this.m_252907_() + this.f_93619_, this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_ * 2, -16777216);
                                guiGraphics.m_280056_(this.font, "No results", this.m_252754_() + 4, this.m_252907_() + this.f_93619_ + (this.f_93619_ - 8) / 2, 16733525, true);
                            }

                        }
                    }
                }

                public boolean m_6375_(double mouseX, double mouseY, int button) {
                    if (this.f_93623_ && this.f_93624_) {
                        // clickedInsideBox covers only the box itself, since the widget's bounds
                        // are just the box; rows below are tested separately while the list is
                        // open.
                        boolean clickedInsideBox = mouseX >= this.m_252754_() && mouseX < this.m_252754_() + this.f_93618_ && mouseY >= this.m_252907_() && mouseY < this.m_252907_() + this.f_93619_;
                        if (clickedInsideBox) {
                            // A click on the box goes to the search field and opens the list, even
                            // if it was already open.
                            this.searchField.m_6375_(mouseX, mouseY, button);
                            this.isExpanded = true;
                            return true;
                        } else {
                            if (this.isExpanded) {
                                int count = Math.min(this.filteredOptions.size(), this.maxVisibleItems);

                                for(int i = 0; i < count; ++i) {
                                    int itemY = this.m_252907_() + this.f_93619_ + i * this.f_93619_;
                                    if (mouseX >= this.m_252754_() && mouseX < this.m_252754_() + this.f_93618_ && mouseY >= itemY && mouseY < itemY + this.f_93619_) {
                                        // A click on a row stores it, writes it into the search
                                        // field and closes the list; filteredOptions is not
                                        // refreshed here.
                                        this.selectedOption = this.filteredOptions.get(i);
                                        this.searchField.m_94144_(this.selectedOption);
                                        this.isExpanded = false;
                                        return true;
                                    }
                                }
                            }

                            // A click outside both the box and the rows closes the list and
                            // returns false, leaving the click unhandled by this widget.
                            this.isExpanded = false;
                            return false;
                        }
                    } else {
                        // Returns false without changing anything when the widget is inactive or
                        // hidden.
                        return false;
                    }
                }

                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (this.m_93696_()) {
                        // While focused, every key goes to the search field, opens the list and
                        // refreshes the filter, so backspace widens the matches again.
                        boolean result = this.searchField.m_7933_(keyCode, scanCode, modifiers);
                        this.isExpanded = true;
                        this.updateFilter();
                        return result;
                    } else {
                        return super.m_7933_(keyCode, scanCode, modifiers);
                    }
                }

                public boolean m_5534_(char codePoint, int modifiers) {
                    // Typed characters take the same path as keys: search field first, then open
                    // the list and refilter.
                    if (this.m_93696_()) {
                        boolean result = this.searchField.m_5534_(codePoint, modifiers);
                        this.isExpanded = true;
                        this.updateFilter();
                        return result;
                    } else {
                        return super.m_5534_(codePoint, modifiers);
                    }
                }

                public void updateFilter() {
                    // An empty search matches every option, since every string contains "".
                    // Example: options ["Alpha", "Beta"] with search "A" keep both, and "ph" keeps
                    // only Alpha.
                    String searchStr = this.searchField.m_94155_().toLowerCase();
                    this.filteredOptions.clear();

                    for (String opt : this.allOptions) {
                        if (opt.toLowerCase().contains(searchStr)) {
                            this.filteredOptions.add(opt);
                        }
                    }

                }

                /**
                 * Returns the live EditBox, so callers read and change the very text shown here.
                 */
                public EditBox getSearchField() {
                    return this.searchField;
                }

                /**
                 * Returns only a value chosen by clicking a row, or "" before any click; typed
                 * text is read through getSearchField instead.
                 */
                public String getSelectedOption() {
                    return this.selectedOption;
                }

                /**
                 * Empty, so this widget adds nothing to narration.
                 */
                protected void m_168797_(NarrationElementOutput output) {
                }
            }
        }
    }
}
